/*
 * Abstract base for the local-video item binding. Its constructor takes the round image view and
 * the name, size and time text views, and passes the component, root and field count on to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemLocalVideoBinding extends ViewDataBinding {

    public ItemLocalVideoBinding(Object bindingComponent, View root, int localFieldCount
        , RoundImageView ivLocalVideoImage, TextView tvLocalVideoName, TextView tvLocalVideoSize, TextView tvLocalVideoTime) {
        super(bindingComponent, root, localFieldCount);
    }
}

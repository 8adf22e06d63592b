/*
 * Abstract base for the resource-audio item binding. Its constructor takes a plain ImageView
 * selector and the date and name text views, and passes the component, root and field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemResourceAudioBinding extends ViewDataBinding {

    public ItemResourceAudioBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivResourceAudioSelector, TextView tvResourceAudioDate, TextView tvResourceAudioName) {
        super(bindingComponent, root, localFieldCount);
    }
}

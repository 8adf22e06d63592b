/*
 * Abstract base for the home-single item binding. Its constructor takes the round image view and
 * three text views in the order the Impl passes them, and sends the component, root and field
 * count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemHomeSingleBinding extends ViewDataBinding {

    public ItemHomeSingleBinding(Object bindingComponent, View root, int localFieldCount
        , RoundImageView ivHomeSingleImage, TextView tvHomeSingleName, TextView tvHomeSingleScore, TextView tvHomeSingleSeePeople) {
        super(bindingComponent, root, localFieldCount);
    }
}

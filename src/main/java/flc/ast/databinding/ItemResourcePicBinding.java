/*
 * Abstract base for the resource-picture item binding. Its constructor takes the round image view
 * and the ImageView selector, and passes the component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemResourcePicBinding extends ViewDataBinding {

    public ItemResourcePicBinding(Object bindingComponent, View root, int localFieldCount
        , RoundImageView ivResourcePicImage, ImageView ivResourcePicSelector) {
        super(bindingComponent, root, localFieldCount);
    }
}

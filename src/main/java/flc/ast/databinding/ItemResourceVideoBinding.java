/*
 * Abstract base for the resource-video item binding. Its constructor takes the round image view,
 * the ImageView selector and the time text view, and hands the component, root and field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemResourceVideoBinding extends ViewDataBinding {

    public ItemResourceVideoBinding(Object bindingComponent, View root, int localFieldCount
        , RoundImageView ivResourceVideoImage, ImageView ivResourceVideoSelector, TextView tvResourceVideoTime) {
        super(bindingComponent, root, localFieldCount);
    }
}

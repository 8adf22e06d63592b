/*
 * Abstract base for the screen-picture item binding. Its constructor takes the FrameLayout
 * flScreenPic and the round image ivScreenPicImage2, and passes the component, root and field
 * count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemScreenPicBinding extends ViewDataBinding {

    public ItemScreenPicBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout flScreenPic, RoundImageView ivScreenPicImage2) {
        super(bindingComponent, root, localFieldCount);
    }
}

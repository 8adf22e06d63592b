/*
 * Abstract base for the home-top item binding. It is built with a round image view and the
 * description and name text views, and the component, root and field count go to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemHomeTopBinding extends ViewDataBinding {

    public ItemHomeTopBinding(Object bindingComponent, View root, int localFieldCount
        , RoundImageView ivHomeTopImage, TextView tvHomeTopDesc, TextView tvHomeTopName) {
        super(bindingComponent, root, localFieldCount);
    }
}

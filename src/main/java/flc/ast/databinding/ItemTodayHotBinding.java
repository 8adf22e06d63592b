/*
 * Abstract base for the today-hot item binding. Its constructor takes the round image view and the
 * description and name text views, and hands the component, root and field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemTodayHotBinding extends ViewDataBinding {

    public ItemTodayHotBinding(Object bindingComponent, View root, int localFieldCount
        , RoundImageView ivTodayHotImage, TextView tvTodayHotDesc, TextView tvTodayHotName) {
        super(bindingComponent, root, localFieldCount);
    }
}

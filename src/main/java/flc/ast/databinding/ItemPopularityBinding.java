/*
 * Abstract base for the popularity item binding. Its constructor takes the round image view and
 * the description, name and score text views, and hands the component, root and field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemPopularityBinding extends ViewDataBinding {

    public ItemPopularityBinding(Object bindingComponent, View root, int localFieldCount
        , RoundImageView ivPopularityImage, TextView tvPopularityDesc, TextView tvPopularityName, TextView tvPopularityScore) {
        super(bindingComponent, root, localFieldCount);
    }
}

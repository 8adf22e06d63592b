/*
 * Binds the popularity item layout. mapBindings places the root LinearLayout in slot 0 and four
 * child views in slots 1 to 4, and the constructor forwards the children to ItemPopularityBinding.
 * With no variables or observable fields, the class only tracks a pending-rebind flag in
 * mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzqf.lxypzj.sdjkjn.R;

import stark.common.basic.view.RoundImageView;

public class ItemPopularityBindingImpl extends ItemPopularityBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registration sets the slots: image 1, name 2, score 3, description 4.
        sViewsWithIds.put(R.id.ivPopularityImage, 1);
        sViewsWithIds.put(R.id.tvPopularityName, 2);
        sViewsWithIds.put(R.id.tvPopularityScore, 3);
        sViewsWithIds.put(R.id.tvPopularityDesc, 4);
    }

    public ItemPopularityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemPopularityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order image, description, name, score reads the slots as 1, 4, 2, 3. A zero
        // local field count means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding pending right after construction, so a rebind runs before the item is
        // first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, whether the all-ones initial value or the 1
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Running the bindings has no views to update, so it only clears the flag and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

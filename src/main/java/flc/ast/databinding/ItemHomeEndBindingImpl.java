/*
 * Binds the home-end item layout by finding its root and four child views through mapBindings and
 * passing the child views to ItemHomeEndBinding. No variables or observable fields feed it, so its
 * only state is mDirtyFlags. That flag starts with all bits set, becomes 1 after invalidateAll,
 * and drops to 0 once executeBindings has run.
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

public class ItemHomeEndBindingImpl extends ItemHomeEndBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root in slot 0. Each slot number here must
        // match a cast index in the private constructor.
        sViewsWithIds.put(R.id.ivHomeEndImage, 1);
        sViewsWithIds.put(R.id.tvHomeEndName, 2);
        sViewsWithIds.put(R.id.tvHomeEndScore, 3);
        sViewsWithIds.put(R.id.tvHomeEndDesc, 4);
    }

    public ItemHomeEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four ids above, so the array is indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemHomeEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange can
        // return false. The arguments are not in slot order: the description from slot 4 is passed
        // before the name from slot 2.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so that the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending. One bit is enough because no
                // variables need separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

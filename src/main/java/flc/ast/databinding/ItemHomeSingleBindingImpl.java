/*
 * Binds the home-single item layout. mapBindings fills a five-slot array with the root in slot 0
 * and four child views looked up by id, and the private constructor hands those child views to
 * ItemHomeSingleBinding. Nothing is bound to data, so mDirtyFlags alone records whether a rebind
 * is pending.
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

public class ItemHomeSingleBindingImpl extends ItemHomeSingleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registration order fixes the slot numbers. For example, tvHomeSingleSeePeople gets slot
        // 2, so the constructor must read it from bindings[2].
        sViewsWithIds.put(R.id.ivHomeSingleImage, 1);
        sViewsWithIds.put(R.id.tvHomeSingleSeePeople, 2);
        sViewsWithIds.put(R.id.tvHomeSingleName, 3);
        sViewsWithIds.put(R.id.tvHomeSingleScore, 4);
    }

    public ItemHomeSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemHomeSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes image, name, score, see-people, so the slots are read as 1, 3, 4, 2.
        // Changing the order on either side without the other would hand a parameter the wrong
        // view.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after setRootTag so the binding is complete before the rebind it requests runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with hasPendingBindings and executeBindings, so a check never overlaps a
        // write to the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value and the 1 set by invalidateAll both count as pending.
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
            // With no values to copy into views, executing the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

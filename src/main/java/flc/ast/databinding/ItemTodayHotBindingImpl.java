/*
 * Binds the today-hot item layout. mapBindings places the root LinearLayout in slot 0 and three
 * child views in slots 1 to 3, and the constructor forwards the children to ItemTodayHotBinding.
 * No variables are bound, so mDirtyFlags is the only state, set by invalidateAll and cleared by
 * executeBindings.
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

public class ItemTodayHotBindingImpl extends ItemTodayHotBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registration order gives image 1, name 2, description 3.
        sViewsWithIds.put(R.id.ivTodayHotImage, 1);
        sViewsWithIds.put(R.id.tvTodayHotName, 2);
        sViewsWithIds.put(R.id.tvTodayHotDesc, 3);
    }

    public ItemTodayHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus these three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemTodayHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants image, description, name, so the slots are read as 1, 3, 2. Swapping the
        // 3 and the 2 would put the name text in the description parameter.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the new binding pending, which schedules a rebind right away.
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
            // The all-ones start value and the 1 from invalidateAll both report true here.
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
            // Clearing the flag is all that executing the bindings does, because nothing is copied
            // into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the local-video item layout. It looks up the root LinearLayout and four child views by id
 * into a five-slot array, and forwards the child views to ItemLocalVideoBinding. There is no bound
 * data, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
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

public class ItemLocalVideoBindingImpl extends ItemLocalVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers come from this order: image 1, time 2, size 3, name 4.
        sViewsWithIds.put(R.id.ivLocalVideoImage, 1);
        sViewsWithIds.put(R.id.tvLocalVideoTime, 2);
        sViewsWithIds.put(R.id.tvLocalVideoSize, 3);
        sViewsWithIds.put(R.id.tvLocalVideoName, 4);
    }

    public ItemLocalVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for the root and four for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemLocalVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects image, name, size, time, so the slots are read as 1, 4, 3, 2. Slot 0 is
        // the root, and its tag is cleared just below.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so the rebind request finds the root tag already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 replaces the all-ones start value. Either one counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so that a concurrent executeBindings cannot be half seen.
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
            // Nothing is copied into views, so executing the bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the home-top item layout, whose root is a StkLinearLayout. mapBindings collects the root
 * and three child views into four slots, and the child views go to ItemHomeTopBinding. No
 * variables are bound, so mDirtyFlags only moves between pending (non-zero) and clear (0) through
 * invalidateAll and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzqf.lxypzj.sdjkjn.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemHomeTopBindingImpl extends ItemHomeTopBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order: name 1, description 2, image 3.
        sViewsWithIds.put(R.id.tvHomeTopName, 1);
        sViewsWithIds.put(R.id.tvHomeTopDesc, 2);
        sViewsWithIds.put(R.id.ivHomeTopImage, 3);
    }

    public ItemHomeTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root in slot 0 plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemHomeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order image, description, name reads slots 3, 2, 1, the reverse of
        // registration. The cast of slot 0 to StkLinearLayout throws ClassCastException if the
        // layout root is a different view type.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the new binding starts out pending.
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

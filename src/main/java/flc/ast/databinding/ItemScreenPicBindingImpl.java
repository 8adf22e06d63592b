/*
 * Binds the screen-picture item layout. mapBindings puts the root FrameLayout in slot 0 and two
 * child views in slots 1 and 2, and the constructor forwards the children to ItemScreenPicBinding.
 * It has no bound data, so only mDirtyFlags changes over its life.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzqf.lxypzj.sdjkjn.R;

import stark.common.basic.view.RoundImageView;

public class ItemScreenPicBindingImpl extends ItemScreenPicBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image is registered first (slot 1) and flScreenPic second (slot 2).
        sViewsWithIds.put(R.id.ivScreenPicImage2, 1);
        sViewsWithIds.put(R.id.flScreenPic, 2);
    }

    public ItemScreenPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemScreenPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes flScreenPic before the image, so the slots are read as 2 then 1. The root
        // in slot 0 and flScreenPic in slot 2 are both FrameLayouts but are separate views.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (RoundImageView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind once setRootTag has linked the root to this binding.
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
            // Read under the same lock that invalidateAll and executeBindings use.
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
            // Resets the flag to 0 so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

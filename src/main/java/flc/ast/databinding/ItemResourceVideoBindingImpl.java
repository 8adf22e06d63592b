/*
 * Binds the resource-video item layout. It collects the root FrameLayout and three child views
 * into four slots and passes the children to ItemResourceVideoBinding in slot order. No variables
 * or observable fields are bound, so invalidateAll, hasPendingBindings and executeBindings work
 * only on mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzqf.lxypzj.sdjkjn.R;

import stark.common.basic.view.RoundImageView;

public class ItemResourceVideoBindingImpl extends ItemResourceVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots are image 1, selector 2, time 3, in the same order as the base parameters.
        sViewsWithIds.put(R.id.ivResourceVideoImage, 1);
        sViewsWithIds.put(R.id.ivResourceVideoSelector, 2);
        sViewsWithIds.put(R.id.tvResourceVideoTime, 3);
    }

    public ItemResourceVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemResourceVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read straight through as 1, 2, 3. Zero local fields is why onFieldChange
        // can return false.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding pending so a rebind is scheduled right after construction.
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
            // Any non-zero value means a rebind has been requested and not yet run.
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
            // Nothing is copied into views, so executing the bindings reduces to clearing the
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

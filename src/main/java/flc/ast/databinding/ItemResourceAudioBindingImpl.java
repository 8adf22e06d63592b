/*
 * Binds the resource-audio item layout. It finds the root LinearLayout and three child views by
 * id, using four slots, and passes the children to ItemResourceAudioBinding. Its only state is
 * mDirtyFlags, which invalidateAll sets to 1 and executeBindings resets to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzqf.lxypzj.sdjkjn.R;

public class ItemResourceAudioBindingImpl extends ItemResourceAudioBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots are name 1, date 2, selector 3, with slot 0 left for the root.
        sViewsWithIds.put(R.id.tvResourceAudioName, 1);
        sViewsWithIds.put(R.id.tvResourceAudioDate, 2);
        sViewsWithIds.put(R.id.ivResourceAudioSelector, 3);
    }

    public ItemResourceAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemResourceAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes selector, date, name, so the slots are read in reverse, 3, 2, 1. The
        // selector is cast to ImageView, not RoundImageView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind once the root tag links the view to this binding.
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
            // Tested under the lock shared with the writers of mDirtyFlags.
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
            // With no data to apply, the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

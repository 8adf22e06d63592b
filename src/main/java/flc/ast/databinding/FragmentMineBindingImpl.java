/*
 * Builds a FragmentMineBinding from an inflated mine layout. mapBindings collects the root and the
 * fourteen id-mapped views into a fifteen-slot array, and the private constructor hands them to
 * the parent in its field order before registering the binding on the root. mDirtyFlags carries
 * the one piece of shared state: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.lxypzj.sdjkjn.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot per view id. Slot 0 is the root, so the ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flStatOne, 1);
        sViewsWithIds.put(R.id.ivMineSetting, 2);
        sViewsWithIds.put(R.id.ivMineMultipleChoice, 3);
        sViewsWithIds.put(R.id.ivMineCancel, 4);
        sViewsWithIds.put(R.id.ivMineAboutUs, 5);
        sViewsWithIds.put(R.id.ivMineFeedback, 6);
        sViewsWithIds.put(R.id.ivMinePrivacy, 7);
        sViewsWithIds.put(R.id.ivMineProtect, 8);
        sViewsWithIds.put(R.id.llEmpty, 9);
        sViewsWithIds.put(R.id.rvFollowUp, 10);
        sViewsWithIds.put(R.id.llDeleteBar, 11);
        sViewsWithIds.put(R.id.tvMineSelectAll, 12);
        sViewsWithIds.put(R.id.tvMineDelete, 13);
        sViewsWithIds.put(R.id.flStatFive, 14);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * For example, the parent's first two parameters are flStatFive and flStatOne, so slot 14 is
     * passed before slot 1. A cast throws ClassCastException if the layout gives an id another
     * view type.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags drops from all bits set to 1 and the
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the lock covers only the flag write.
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
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no expressions, so binding only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

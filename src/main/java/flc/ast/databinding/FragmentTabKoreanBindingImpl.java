/*
 * Builds a FragmentTabKoreanBinding from an inflated Korean tab. mapBindings puts the two
 * containers, the banner, the dot row and the list in slots 1 to 5. The private constructor casts
 * them into the parent in its alphabetical parameter order, then tags the root and requests the
 * first rebind. mDirtyFlags, always accessed under the object's lock inside the methods, links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.lxypzj.sdjkjn.R;

public class FragmentTabKoreanBindingImpl extends FragmentTabKoreanBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot per view id. Slot 0 is the root, so the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        // Library id from stark.common.api; if the layout uses another id, slot 1 stays null.
        sViewsWithIds.put(stark.common.api.R.id.container, 1);
        sViewsWithIds.put(R.id.koreanBanner, 2);
        sViewsWithIds.put(R.id.points, 3);
        sViewsWithIds.put(R.id.rvKorean, 4);
        sViewsWithIds.put(R.id.container5, 5);
    }

    public FragmentTabKoreanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Example: banner comes first in the parent, so slot 2 is passed first, then slot 5
     * (container5) as bottomLayout and slot 1 (container) as containerLayout.
     */
    private FragmentTabKoreanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags' initializer, lowering it from all bits set to 1.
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
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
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
        // No observable fields are registered, so no field change asks for a rebind.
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

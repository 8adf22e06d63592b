/*
 * Connects the popularity fragment layout to its tab and pager fields. mapBindings builds a
 * three-slot array from the ID table, and the constructor casts tabLayout from slot 1 and
 * viewPager from slot 2. The root in slot 0 is a LinearLayout. No variables or observed fields
 * exist, so the bind cycle only sets dirtyFlags to 1 and clears it to 0.
 */
package flc.ast.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.lxypzj.sdjkjn.R;

public class FragmentPopularityBindingImpl extends FragmentPopularityBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.tabLayout, 1);
        // The array has 3 slots: the root in slot 0 plus the two mapped views.
        viewIdIndexMap.put(R.id.viewPager, 2);
    }

    /**
     * A nonzero value means a rebind is pending. The value -1 marks every bit before the first
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentPopularityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }
    private FragmentPopularityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}

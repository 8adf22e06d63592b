/*
 * Connects the highest fragment layout to its tab and pager fields. mapBindings fills a three-slot
 * array from the two-entry ID table, and the constructor casts tabLayout from slot 1 and viewPager
 * from slot 2. The root in slot 0 is a LinearLayout. The bind cycle only sets and clears
 * dirtyFlags, since nothing is observed.
 */
package flc.ast.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.lxypzj.sdjkjn.R;

public class FragmentHighestBindingImpl extends FragmentHighestBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.tabLayout, 1);
        // Slot 2 is the highest index, so the array size passed below is 3.
        viewIdIndexMap.put(R.id.viewPager, 2);
    }

    /**
     * Starts at -1 so the binding counts as pending from construction until the first
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentHighestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }
    private FragmentHighestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the rebind it requests belongs to a binding already tied to its
        // root view.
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

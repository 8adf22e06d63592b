/*
 * Connects the billboard fragment layout to its container, tab and pager fields. mapBindings
 * builds a four-slot array from the ID table, the constructor casts slots 1 to 3 into the parent's
 * fields, and the root in slot 0 is treated as a LinearLayout. The bind cycle only raises and
 * clears dirtyFlags, because no variables or observed fields exist.
 */
package flc.ast.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.lxypzj.sdjkjn.R;

public class FragmentBillboardBindingImpl extends FragmentBillboardBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.tabLayout, 1);
        // This ID comes from the stark.common.api resources, not the app's R class. It fills slot
        // 2, which the constructor passes first as container.
        viewIdIndexMap.put(stark.common.api.R.id.container, 2);
        viewIdIndexMap.put(R.id.viewPager, 3);
    }

    /**
     * Begins with all bits set so the binding counts as pending until invalidateAll narrows the
     * value to 1 and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public FragmentBillboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Array size 4 is the highest slot, 3, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }
    private FragmentBillboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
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

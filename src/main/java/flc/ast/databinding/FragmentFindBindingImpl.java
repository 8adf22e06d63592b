/*
 * Connects the find fragment layout to its container and three RecyclerView fields. mapBindings
 * fills a five-slot array from the ID table, and the private constructor casts slots 1 to 4 into
 * the parent's fields. The root in slot 0 is a NestedScrollView. With no variables or observed
 * fields, binding only moves dirtyFlags between 1 and 0.
 */
package flc.ast.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.lxypzj.sdjkjn.R;

public class FragmentFindBindingImpl extends FragmentFindBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        // Slot order and field order differ: rvMovieExplore in slot 1 becomes movieExploreList,
        // rvTodayHot in slot 3 becomes todayHotList, and rvOther in slot 4 becomes otherList.
        viewIdIndexMap.put(R.id.rvMovieExplore, 1);
        viewIdIndexMap.put(stark.common.api.R.id.container, 2);
        viewIdIndexMap.put(R.id.rvTodayHot, 3);
        viewIdIndexMap.put(R.id.rvOther, 4);
    }

    public long dirtyFlags = -1L;

    public FragmentFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Array size 5 covers the root in slot 0 plus the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }
    private FragmentFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Comes after the root's layout tag has been cleared, and makes the root view point back
        // to this binding.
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

    /**
     * Accepts any variable ID as handled without keeping a value, because the layout declares no
     * variables.
     */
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

/*
 * Builds the film tab's binding from an inflated view tree. mapBindings places the banner, the dot
 * row, the list and two containers into slots 1 to 5. The private constructor casts these views
 * and forwards them in the parent's order, then tags the root. invalidateAll, hasPendingBindings
 * and executeBindings share dirtyFlags under the object's lock.
 */
package flc.ast.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.lxypzj.sdjkjn.R;

/**
 * Binds the film tab under a LinearLayout root. With no variables, a rebind only clears the dirty
 * flag.
 */
public class FragmentTabFilmBindingImpl extends FragmentTabFilmBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.filmBanner, 1);
        viewIdIndexMap.put(R.id.points, 2);
        // This id comes from the stark.common.api R class, not the app's own, so slot 3 stays null
        // unless the layout uses that library id.
        viewIdIndexMap.put(stark.common.api.R.id.container, 3);
        viewIdIndexMap.put(R.id.rvFilm, 4);
        viewIdIndexMap.put(R.id.container5, 5);
    }

    /**
     * -1 has every bit set; the constructor's invalidateAll lowers it to 1 before any rebind.
     */
    public long dirtyFlags = -1L;

    public FragmentTabFilmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }
    private FragmentTabFilmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base: container, container5, banner, points, list.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Returns false because, with no observed fields, there is nothing to rebind for.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for that list item: the constructor collects the layout's views into an array,
 * passes them to the base class and marks the binding dirty. The layout declares no variables or
 * observed fields, so its only state is one dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTvChildBindingImpl extends ItemTvChildBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 holds the root, which the
     * constructor casts to StkLinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(gzqf.lxypzj.sdjkjn.R.id.ivTvChildIcon, 1);
        sViewsWithIds.put(gzqf.lxypzj.sdjkjn.R.id.tvTvChildName, 2);
        sViewsWithIds.put(gzqf.lxypzj.sdjkjn.R.id.ivTvChildSelector, 3);
        sViewsWithIds.put(gzqf.lxypzj.sdjkjn.R.id.tvTvChildDesc, 4);
        sViewsWithIds.put(gzqf.lxypzj.sdjkjn.R.id.ivTvChildImage, 5);
    }

    public ItemTvChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemTvChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and returns true, since there is no variable to assign.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

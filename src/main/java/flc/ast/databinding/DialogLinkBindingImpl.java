/*
 * Binds the link dialog's layout to typed view fields. The static table maps four view IDs to
 * slots in the array that mapBindings fills from the inflated tree. The private constructor casts
 * each slot into the matching field of the parent class. dirtyFlags records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it without touching any view, because
 * the binding holds no variables or observed fields.
 */
package flc.ast.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.lxypzj.sdjkjn.R;

public class DialogLinkBindingImpl extends DialogLinkBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        // Slots start at 1 because mapBindings reserves slot 0 for the root view, so the array
        // size passed below, 5, is the highest slot plus one.
        viewIdIndexMap.put(R.id.ivNoData, 1);
        viewIdIndexMap.put(R.id.rvLink, 2);
        viewIdIndexMap.put(R.id.llLinkLoading, 3);
        viewIdIndexMap.put(R.id.ivLinkAgain, 4);
    }

    /**
     * Starting at -1 marks every bit dirty before the first bind, and invalidateAll then narrows
     * it to the single bit 1.
     */
    public long dirtyFlags = -1L;

    public DialogLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }
    private DialogLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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

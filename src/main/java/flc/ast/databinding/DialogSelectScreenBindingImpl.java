/*
 * Connects the screen-selection dialog layout to the four text-view fields. mapBindings fills a
 * five-slot array using the ID table, with the root in slot 0, and the private constructor casts
 * slots 1 to 4 into the parent's fields. Because nothing is observed, the bind cycle only moves
 * dirtyFlags: invalidateAll sets it to 1, and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.lxypzj.sdjkjn.R;

public class DialogSelectScreenBindingImpl extends DialogSelectScreenBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        // Slot order differs from parameter order: tvVideoScreen lands in slot 1, which the
        // constructor passes last as videoScreen, and tvPicScreen in slot 2 becomes picScreen.
        viewIdIndexMap.put(R.id.tvVideoScreen, 1);
        viewIdIndexMap.put(R.id.tvPicScreen, 2);
        viewIdIndexMap.put(R.id.tvAudioScreen, 3);
        viewIdIndexMap.put(R.id.tvSelectScreenCancel, 4);
    }

    public long dirtyFlags = -1L;

    public DialogSelectScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }
    private DialogSelectScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkTextView) bindings[3]
            , (stark.common.basic.view.StkTextView) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[4]
            , (stark.common.basic.view.StkTextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared and ties this binding to the root view, so
        // the binding can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so one executeBindings pass runs even
        // though it has nothing to apply.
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
        // Reports any variable ID as set and stores nothing, since this layout has no variables to
        // update.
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

/*
 * Finds the seven text views of an information dialog by id and passes them to
 * DialogInformation2Binding. The root is a FrameLayout. No variables or observed fields exist, so
 * the only state is mDirtyFlags, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.lxypzj.sdjkjn.R;

public class DialogInformation2BindingImpl extends DialogInformation2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 in the mapBindings array, with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInformationName, 1);
        sViewsWithIds.put(R.id.tvInformationLocation, 2);
        sViewsWithIds.put(R.id.tvInformationSize, 3);
        sViewsWithIds.put(R.id.tvInformationDate, 4);
        sViewsWithIds.put(R.id.tvInformationFormat, 5);
        sViewsWithIds.put(R.id.tvInformationResolution, 6);
        sViewsWithIds.put(R.id.tvInformationTime, 7);
    }

    public DialogInformation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven text slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogInformation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, by id: date 4, format 5,
        // location 2, name 1, resolution 6, size 3, time 7. Because every view is a TextView, a
        // mismatched slot would not fail a cast; it would silently put text in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the new binding dirty with a rebind scheduled.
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
            // Reports success for every id, though nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll replaces this value with 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

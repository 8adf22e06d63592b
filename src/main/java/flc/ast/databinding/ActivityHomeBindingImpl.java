/*
 * Builds the home binding from the inflated tree. mapBindings fills an eight-slot array from
 * sViewsWithIds, and the private constructor casts slots 1 to 7 into the parent's fields.
 * mDirtyFlags records whether a rebind is pending until executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzqf.lxypzj.sdjkjn.R;

/**
 * Binds res/layout/activity_home.xml, whose root is tagged layout/activity_home_0. The layout has no
 * expressions.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Slots 1 to 7 follow the parent constructor's parameter order; with the root in slot 0, that
     * makes the 8 given to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flHomeContent, 1);
        sViewsWithIds.put(R.id.llHomeControl, 2);
        sViewsWithIds.put(R.id.tvHomeHome, 3);
        sViewsWithIds.put(R.id.tvHomeFind, 4);
        sViewsWithIds.put(R.id.tvHomeBillboard, 5);
        sViewsWithIds.put(R.id.tvHomeScreen, 6);
        sViewsWithIds.put(R.id.tvHomeMine, 7);
    }

    /**
     * Starts with all bits set, is cut to 1 by invalidateAll in the constructor and to 0 by
     * executeBindings; every access holds this binding's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, as no variable exists to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

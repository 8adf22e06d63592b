/*
 * Builds the details binding from an inflated view tree. mapBindings fills a six-slot array using
 * sViewsWithIds, and the private constructor casts the slots into the parent's fields. A dirty
 * flag tracks pending bindings, which executeBindings only clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzqf.lxypzj.sdjkjn.R;

/**
 * Binds res/layout/activity_details.xml, whose root is tagged layout/activity_details_0. The layout has no
 * expressions.
 */
public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    /**
     * Maps each view id to its binding slot. Slot 0 is the tagged root, so five views plus the
     * root give the 6 passed to mapBindings. Adding a view needs a new slot, a larger count and a
     * matching cast.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDetailsBack, 1);
        sViewsWithIds.put(R.id.ivDetailsImage, 2);
        sViewsWithIds.put(R.id.tvDetailsName, 3);
        sViewsWithIds.put(R.id.tvDetailsDesc, 4);
        sViewsWithIds.put(R.id.tvDetailsFollow, 5);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The constructor calls this, which drops the all-ones start value to the single bit 1 and
     * schedules executeBindings through requestRebind.
     */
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
        return true;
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
}

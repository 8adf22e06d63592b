/*
 * Connects the screen fragment layout to its eleven view fields. mapBindings fills a twelve-slot
 * array from the ID table with the root in slot 0, a NestedScrollView. The private constructor
 * then casts each remaining slot to the type its parameter needs. The bind cycle only moves
 * dirtyFlags, because the layout has no variables and no observed fields.
 */
package flc.ast.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.lxypzj.sdjkjn.R;

public class FragmentScreenBindingImpl extends FragmentScreenBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.llScreenSearch, 1);
        viewIdIndexMap.put(R.id.tvScreenLinkName, 2);
        viewIdIndexMap.put(R.id.ivScreenLinkIcon, 3);
        viewIdIndexMap.put(R.id.ivScreenStart, 4);
        // container uses the stark.common.api resource ID, not the app's R class. It takes slot 5,
        // which the constructor passes first as container.
        viewIdIndexMap.put(stark.common.api.R.id.container, 5);
        viewIdIndexMap.put(R.id.tvScreenVideoMore, 6);
        viewIdIndexMap.put(R.id.llNoPermission, 7);
        viewIdIndexMap.put(R.id.ivNoData, 8);
        viewIdIndexMap.put(R.id.tvClickApplyPermission, 9);
        viewIdIndexMap.put(R.id.rvScreenVideo, 10);
        // Slot 11 is the highest index, so the array size passed below is 12.
        viewIdIndexMap.put(R.id.container5, 11);
    }

    public long dirtyFlags = -1L;

    public FragmentScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Array size 12 must exceed every slot in the table, otherwise mapBindings could not store
        // the view with ID container5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdIndexMap));
    }
    private FragmentScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parameter order, not slot order. For example, slot 11 (container5)
        // is second, slot 8 (ivNoData) becomes noData, slot 1 (llScreenSearch) becomes
        // screenSearchLayout, and slot 6 (tvScreenVideoMore) is last as screenVideoMore.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (stark.common.basic.view.StkTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared and ties this binding to the root view.
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind. The resulting executeBindings pass only
        // resets the flags.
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
        // Reports any variable ID as set and keeps nothing, since there are no variables to apply.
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

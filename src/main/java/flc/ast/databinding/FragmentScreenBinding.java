/*
 * Holds eleven final view references for the screen fragment. They cover two relative containers,
 * a search row, link name and icon, a start button, a video list with its more label, and a
 * no-permission layout with an apply-permission button and a no-data text. A subclass locates each
 * view in the inflated layout and passes it to the constructor, which assigns each field exactly
 * once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentScreenBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.RelativeLayout container5;
    @NonNull
    public final android.widget.TextView noData;
    @NonNull
    public final android.widget.ImageView screenLinkIcon;
    @NonNull
    public final android.widget.ImageView screenStart;
    @NonNull
    public final android.widget.LinearLayout noPermissionLayout;
    @NonNull
    public final android.widget.LinearLayout screenSearchLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView screenVideoList;
    @NonNull
    public final stark.common.basic.view.StkTextView clickApplyPermission;
    @NonNull
    public final android.widget.TextView screenLinkName;
    /**
     * Parameters follow field declaration order, not layout order, and several share a type (two
     * RelativeLayouts, two ImageViews, two LinearLayouts, three TextViews), so swapping two
     * arguments compiles silently. Callers must match views to parameters by name.
     */
    public FragmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , android.widget.RelativeLayout container5
        , android.widget.TextView noData
        , android.widget.ImageView screenLinkIcon
        , android.widget.ImageView screenStart
        , android.widget.LinearLayout noPermissionLayout
        , android.widget.LinearLayout screenSearchLayout
        , androidx.recyclerview.widget.RecyclerView screenVideoList
        , stark.common.basic.view.StkTextView clickApplyPermission
        , android.widget.TextView screenLinkName
        , android.widget.TextView screenVideoMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.noData = noData;
        this.screenLinkIcon = screenLinkIcon;
        this.screenStart = screenStart;
        this.noPermissionLayout = noPermissionLayout;
        this.screenSearchLayout = screenSearchLayout;
        this.screenVideoList = screenVideoList;
        this.clickApplyPermission = clickApplyPermission;
        this.screenLinkName = screenLinkName;
        // screenVideoMore is declared below the constructor, which is allowed because a final
        // field only needs one assignment in each constructor.
        this.screenVideoMore = screenVideoMore;
    }
    @NonNull
    public final android.widget.TextView screenVideoMore;

}

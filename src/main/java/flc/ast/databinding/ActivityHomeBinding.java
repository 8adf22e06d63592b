/*
 * Holds the home screen's content area, control bar and five entry views as final fields.
 * HomeActivity puts the pages into flHomeContent and wires the entries in the field order here,
 * home first and mine last.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen: the content area that holds the pages and the control bar with its five entries.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flHomeContent;
    /**
     * HomeActivity hands this bar out as mLlHomeControl.
     */
    @NonNull
    public final android.widget.LinearLayout llHomeControl;
    @NonNull
    public final android.widget.TextView tvHomeHome;
    @NonNull
    public final android.widget.TextView tvHomeFind;
    @NonNull
    public final android.widget.TextView tvHomeBillboard;
    @NonNull
    public final android.widget.TextView tvHomeScreen;
    @NonNull
    public final android.widget.TextView tvHomeMine;

    /**
     * Parameter order must match the subclass's casts of slots 1 to 7, content area first; in any
     * other order the views would land in the wrong fields.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flHomeContent
        , android.widget.LinearLayout llHomeControl
        , android.widget.TextView tvHomeHome
        , android.widget.TextView tvHomeFind
        , android.widget.TextView tvHomeBillboard
        , android.widget.TextView tvHomeScreen
        , android.widget.TextView tvHomeMine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContent = flHomeContent;
        this.llHomeControl = llHomeControl;
        this.tvHomeHome = tvHomeHome;
        this.tvHomeFind = tvHomeFind;
        this.tvHomeBillboard = tvHomeBillboard;
        this.tvHomeScreen = tvHomeScreen;
        this.tvHomeMine = tvHomeMine;
    }
}

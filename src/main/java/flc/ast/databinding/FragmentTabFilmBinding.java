/*
 * Holds final references to the film tab's two container layouts, banner, indicator row and list
 * view. Each is assigned once by the constructor from views a subclass finds in the inflated
 * layout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentTabFilmBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.RelativeLayout container5;
    @NonNull
    public final com.youth.banner.Banner filmBanner;
    @NonNull
    public final android.widget.LinearLayout points;
    /**
     * container and container5 share the RelativeLayout type, so swapping them compiles. Callers
     * must match each view to its parameter by name.
     */
    public FragmentTabFilmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , android.widget.RelativeLayout container5
        , com.youth.banner.Banner filmBanner
        , android.widget.LinearLayout points
        , androidx.recyclerview.widget.RecyclerView filmList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.filmBanner = filmBanner;
        this.points = points;
        // filmList is declared below the constructor, which is allowed because a final field only
        // needs one assignment in each constructor.
        this.filmList = filmList;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filmList;

}

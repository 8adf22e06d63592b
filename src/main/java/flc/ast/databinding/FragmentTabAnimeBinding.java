/*
 * Holds final references to the anime tab's banner, two container layouts, an indicator row and
 * the list view. A subclass locates each view in the inflated layout and passes it to the
 * constructor, which assigns each one once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentTabAnimeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner animeBanner;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.RelativeLayout container5;
    @NonNull
    public final android.widget.LinearLayout points;
    /**
     * container and container5 are both RelativeLayouts, so swapping them still compiles. Callers
     * must pass each by name.
     */
    public FragmentTabAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner animeBanner
        , android.widget.RelativeLayout container
        , android.widget.RelativeLayout container5
        , android.widget.LinearLayout points
        , androidx.recyclerview.widget.RecyclerView animeList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animeBanner = animeBanner;
        this.container = container;
        this.container5 = container5;
        this.points = points;
        // animeList is declared after the constructor, which is legal because a final field only
        // needs one assignment in each constructor.
        this.animeList = animeList;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView animeList;

}

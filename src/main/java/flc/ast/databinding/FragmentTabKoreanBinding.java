/*
 * Keeps final references to the five Korean-tab views, assigned once by a constructor whose
 * parameters are in alphabetical order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * Holds the views of the Korean drama tab: its ad containers, banner, dot row and section list.
 */
public abstract class FragmentTabKoreanBinding extends ViewDataBinding {
    /**
     * Filled from R.id.koreanBanner, slot 2 of the subclass's map.
     */
    @NonNull
    public final Banner banner;
    /**
     * Taken from R.id.container5 (slot 5), while containerLayout below takes the stark.common.api
     * container id (slot 1).
     */
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout containerLayout;
    /**
     * Filled from R.id.points (slot 3); recyclerView comes from R.id.rvKorean (slot 4).
     */
    @NonNull
    public final LinearLayout pointsLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentTabKoreanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , RelativeLayout bottomLayout
        , RelativeLayout containerLayout
        , LinearLayout pointsLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bottomLayout = bottomLayout;
        this.containerLayout = containerLayout;
        this.pointsLayout = pointsLayout;
        this.recyclerView = recyclerView;
    }
}

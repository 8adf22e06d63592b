/*
 * Holds the find fragment's container layout and its three list views as final fields, set once by
 * the constructor. A subclass supplies the views it locates in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentFindBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView movieExploreList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView otherList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView todayHotList;
    /**
     * Lists are passed alphabetically by field name: movieExploreList, otherList, todayHotList.
     * This does not follow their order in the layout, so each view must be matched to its
     * parameter by name.
     */
    public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , androidx.recyclerview.widget.RecyclerView movieExploreList
        , androidx.recyclerview.widget.RecyclerView otherList
        , androidx.recyclerview.widget.RecyclerView todayHotList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.movieExploreList = movieExploreList;
        this.otherList = otherList;
        this.todayHotList = todayHotList;
    }

}

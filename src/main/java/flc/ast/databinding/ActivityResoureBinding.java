/*
 * Holds final references to a resource-picking screen's views: the container, an empty-state view,
 * the back image, a resource list, a second list for selected items, a confirm button and a title.
 * They are set once through the constructor, which a subclass calls after finding the views in the
 * layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class ActivityResoureBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView noDataView;
    @NonNull
    public final ImageView backImage;
    /**
     * Two separate lists: this one holds the available resources, and selectedRecycler shows the
     * items picked from it.
     */
    @NonNull
    public final RecyclerView resourceRecycler;
    @NonNull
    public final RecyclerView selectedRecycler;
    @NonNull
    public final StkTextView confirmView;
    @NonNull
    public final TextView titleView;

    public ActivityResoureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , TextView noDataView
        , ImageView backImage
        , RecyclerView resourceRecycler
        , RecyclerView selectedRecycler
        , StkTextView confirmView
        , TextView titleView
    ) {
        // The superclass gets the component, the root and the observed-field count before the
        // seven view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.noDataView = noDataView;
        this.backImage = backImage;
        this.resourceRecycler = resourceRecycler;
        this.selectedRecycler = selectedRecycler;
        this.confirmView = confirmView;
        this.titleView = titleView;
    }
}

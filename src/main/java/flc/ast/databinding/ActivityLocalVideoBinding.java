/*
 * Holds typed references to the local-video screen's container, back image and list. They are
 * assigned once in the constructor and stay final. A subclass looks the views up in the inflated
 * layout and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocalVideoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityLocalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView backImage
        , RecyclerView recyclerView
    ) {
        // The parent must receive the binding component, the root and the count of observed fields
        // before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
    }
}

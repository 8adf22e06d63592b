/*
 * Holds final references to the screen-picture screen's container, back image, large rounded
 * picture and picture list. A subclass passes them in once from the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityScreenPicBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RoundImageView picImage;
    @NonNull
    public final RecyclerView picRecycler;

    public ActivityScreenPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView backImage
        , RoundImageView picImage
        , RecyclerView picRecycler
    ) {
        // The base binding is set up with the component, the root and the field count before the
        // four views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.picImage = picImage;
        this.picRecycler = picRecycler;
    }
}

/*
 * Holds the five views of the details layout as final fields that DetailsActivity reads directly;
 * the subclass finds them in the inflated tree and passes them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the details screen: back, the item's image, name and description, and the follow toggle.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDetailsBack;
    @NonNull
    public final stark.common.basic.view.RoundImageView ivDetailsImage;
    @NonNull
    public final android.widget.TextView tvDetailsName;
    @NonNull
    public final android.widget.TextView tvDetailsDesc;
    @NonNull
    public final android.widget.TextView tvDetailsFollow;

    /**
     * The view parameters must stay in the order in which the subclass casts its binding slots 1
     * to 5. _localFieldCount goes to ViewDataBinding as the number of observed fields, which the
     * subclass passes as 0.
     */
    public ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDetailsBack
        , stark.common.basic.view.RoundImageView ivDetailsImage
        , android.widget.TextView tvDetailsName
        , android.widget.TextView tvDetailsDesc
        , android.widget.TextView tvDetailsFollow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDetailsBack = tvDetailsBack;
        this.ivDetailsImage = ivDetailsImage;
        this.tvDetailsName = tvDetailsName;
        this.tvDetailsDesc = tvDetailsDesc;
        this.tvDetailsFollow = tvDetailsFollow;
    }
}

/*
 * Holds final references to a link dialog's icon, title, LinearLayout container and link list.
 * They are passed once through the constructor by a subclass that finds them in the inflated
 * layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogLinkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView linkRecycler;

    public DialogLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
        , LinearLayout container
        , RecyclerView linkRecycler
    ) {
        // The parent gets the component, the root and the observed-field count first, and then the
        // four view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.container = container;
        this.linkRecycler = linkRecycler;
    }
}

package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the more list layout: the ad container, the back button, the refresh layout
 * around the list, the list and the title.
 */
public abstract class ActivityMoreBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView backImage
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}

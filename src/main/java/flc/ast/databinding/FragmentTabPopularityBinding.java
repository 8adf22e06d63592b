/*
 * Keeps final references to a tag page's two views, set once in the constructor; the subclass
 * fills refreshLayout from R.id.refreshView (slot 1) and recyclerView from R.id.rvTabPopularity
 * (slot 2).
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of one popularity tag page: the refresh layout and its grid.
 */
public abstract class FragmentTabPopularityBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentTabPopularityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}

/*
 * Loads one tag's resources from StkResApi page by page into a two-column grid, using the id
 * passed through newInstance. Pull-to-refresh resets to page 1, load-more moves to the next page,
 * and a failed load-more rolls the page back. Tapping an item wraps it in a CollectionBean and
 * opens DetailsActivity with detailsType 5.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import callback.ResultCallback;

import flc.ast.activity.DetailsActivity;
import flc.ast.adapter.PopularityAdapter;
import flc.ast.bean.CollectionBean;
import flc.ast.databinding.FragmentTabPopularityBinding;

import gzqf.lxypzj.sdjkjn.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

public class TabPopularityFragment extends BaseNoModelFragment<FragmentTabPopularityBinding> {

    /**
     * Argument key shared by newInstance and initView for the tag id.
     */
    private static final String KEY = "id";

    private String mHashId;
    private int page;
    private PopularityAdapter mPopularityAdapter;

    /**
     * Stores the tag id in the arguments; initView reads it back, so the fragment must be created
     * here.
     */
    public static TabPopularityFragment newInstance(String id) {
        TabPopularityFragment fragment = new TabPopularityFragment();
        Bundle args = new Bundle();
        args.putString(KEY, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab_popularity;
    }

    @Override
    public void initView() {
        mHashId = getArguments().getString(KEY);
        page = 1;
        // A two-column grid; only whole-item clicks are wired, with no child views.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mPopularityAdapter = new PopularityAdapter();
        mDataBinding.recyclerView.setAdapter(mPopularityAdapter);
        mPopularityAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean item = mPopularityAdapter.getItem(position);
        // The tapped resource goes to DetailsActivity through static fields, and both are set
        // before startActivity.
        DetailsActivity.detailsBean = new CollectionBean(item.getName(), item.getDesc(), item.getUrl(), item.getThumbUrl());
        DetailsActivity.detailsType = 5 ;
        startActivity(DetailsActivity.class);
    }

    @Override
    public void initData() {
        // Starts the first load through the refresh path, which sets page to 1.
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page, e.g. from 3 to 4; a failed load puts it back to 3.
                page++;
                getTabPopularityData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getTabPopularityData();
            }
        });
    }

    private void getTabPopularityData() {
        // Requests the current page of the tag's resources; the callback checks page again to
        // decide between replacing and appending.
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/" + mHashId, StkResApi.createParamMap(page, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    // Page 1 replaces the grid and any later page appends. Both outcomes end with
                    // the same page-based call on refreshLayout.
                    if (page == 1) {
                        mPopularityAdapter.setList(data);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mPopularityAdapter.addData(data);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(msg);
                    if (page == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore();
                        // The failed page is asked for again on the next pull.
                        page--;
                    }
                }
            }
        });
    }
}

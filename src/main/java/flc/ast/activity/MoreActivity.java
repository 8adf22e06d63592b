/*
 * Lists paged resources for one tag and lets the user follow or unfollow each entry. The caller
 * sets the static moreTitle and moreHashId before starting the screen. initView loads the saved
 * follows into mCollectionList, shares that list with the adapter as followUps and registers the
 * broadcast receiver. initData starts an automatic refresh. Pull-to-refresh resets page to 1 and
 * load-more increments it, and getMoreData replaces or appends rows depending on the page.
 * Toggling a follow saves the list through CollectionStore and sends the broadcast this screen
 * also listens for.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import flc.ast.BaseAc;
import flc.ast.adapter.OtherAdapter;
import flc.ast.bean.CollectionBean;
import flc.ast.databinding.ActivityMoreBinding;

import gzqf.lxypzj.sdjkjn.R;

import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

import store.CollectionStore;

import callback.ResultCallback;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    /**
     * moreTitle 标题
     * moreHashId 标签ID
     */
    public static String moreTitle, moreHashId;
    private OtherAdapter mOtherAdapter;
    /**
     * Number of the last requested page, starting at 1; each request asks for 10 items.
     */
    private int page;
    /**
     * Followed entries; the adapter's followUps field points at this same list object, so changes
     * here are what the adapter marks.
     */
    private List<CollectionBean> mCollectionList;
    /**
     * Reloads the followed list from CollectionStore on every "app.broadcast.collectionSuccess"
     * broadcast, so follows changed elsewhere show up here.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mCollectionList.clear();
            List<CollectionBean> list = CollectionStore.getCollections();
            if (null != list && list.size() != 0) {
                mCollectionList.addAll(list);
            }
            // Points the adapter at the reloaded list before redrawing every row.
            mOtherAdapter.followUps = mCollectionList;
            mOtherAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        page = 1;
        mCollectionList = new ArrayList<>();
        mDataBinding.titleView.setText(moreTitle);
        mDataBinding.backImage.setOnClickListener(this);
        List<CollectionBean> list = CollectionStore.getCollections();
        if (null != list && list.size() != 0) {
            mCollectionList.addAll(list);
        }
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mOtherAdapter = new OtherAdapter();
        mOtherAdapter.followUps = mCollectionList;
        mDataBinding.recyclerView.setAdapter(mOtherAdapter);
        // Clicks on the row and on its follow icon both arrive in onItemClickCallback, which tells
        // them apart by view id.
        mOtherAdapter.addChildClickViewIds(R.id.llHighest, R.id.ivHighestFollowUp);
        mOtherAdapter.setOnItemChildClickListener(this);

        // The receiver touches mCollectionList and mOtherAdapter, so it is registered only after
        // both exist.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("app.broadcast.collectionSuccess");
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean stkResBean = mOtherAdapter.getItem(position);
        // The resource is rebuilt as a CollectionBean so it can be looked up in the follow list;
        // contains and remove below match it through CollectionBean.equals.
        CollectionBean collectionBean = new CollectionBean(
            stkResBean.getName(),
            stkResBean.getDesc(),
            stkResBean.getUrl(),
            stkResBean.getThumbUrl()
        );
        int id = view.getId();
        if (id == R.id.ivHighestFollowUp) {
            // Toggles the follow: an entry already in the list is removed, any other is added.
            if (mCollectionList.contains(collectionBean)) {
                mCollectionList.remove(collectionBean);
            } else {
                mCollectionList.add(collectionBean);
            }
            mOtherAdapter.followUps = mCollectionList;
            mOtherAdapter.notifyDataSetChanged();
            CollectionStore.saveCollections(mCollectionList);
            // The broadcast reaches receivers registered for this action, including this screen's
            // own, which then reloads mCollectionList from CollectionStore.
            sendBroadcast(new Intent("app.broadcast.collectionSuccess"));
        } else if (id == R.id.llHighest) {
            DetailsActivity.detailsBean = collectionBean;
            DetailsActivity.detailsType = 4;
            startActivity(DetailsActivity.class);
        }
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMoreData();
            }
        });
    }

    private void getMoreData() {
        StkResApi.getTagResourceList(this,
            "http://resource-api.example/api/tag/getTagResourceList/" + moreHashId,
            StkResApi.createParamMap(page, 10), false,
            new ResultCallback<List<StkResBean>>() {
                @Override
                public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                    if (success) {
                        // Page 1 replaces the rows and ends the refresh spinner, while later pages
                        // append and end the load-more spinner. For example, after two load-mores
                        // page is 3 and its up to 10 rows are appended.
                        if (page == 1) {
                            mOtherAdapter.setList(data);
                            mDataBinding.refreshLayout.finishRefresh();
                        } else {
                            mOtherAdapter.addData(data);
                            mDataBinding.refreshLayout.finishLoadMore();
                        }
                    } else {
                        ToastUtils.showShort(msg);
                        // On failure the matching spinner is still stopped so the layout can be
                        // pulled again.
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

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMoreBack) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the receiver registered in initView so it no longer fires after the screen is
        // gone.
        unregisterReceiver(broadcastReceiver);
    }
}

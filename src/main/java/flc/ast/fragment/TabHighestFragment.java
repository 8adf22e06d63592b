/*
 * Loads one tag's resources from StkResApi page by page into a vertical list, using the id passed
 * through newInstance. Pull-to-refresh resets to page 1 and load-more moves to the next page, and
 * a failed load-more rolls the page back. Each row either opens DetailsActivity or toggles its
 * saved state. A toggle updates mCollectionList, saves it to CollectionStore and sends a
 * broadcast. This fragment's own receiver also hears that broadcast and reloads the list from the
 * store, so other screens that send the same actions keep this list in step.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import callback.ResultCallback;

import flc.ast.activity.DetailsActivity;
import flc.ast.adapter.HighestAdapter;
import flc.ast.bean.CollectionBean;
import flc.ast.databinding.FragmentTabHighestBinding;

import gzqf.lxypzj.sdjkjn.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

import store.CollectionStore;

/**
 * Pages through tag resources and lets each row be added to or removed from saved collections.
 * mCollectionList mirrors CollectionStore and is shared with the adapter as followUps.
 */
public class TabHighestFragment extends BaseNoModelFragment<FragmentTabHighestBinding> {

    /**
     * Argument key shared by newInstance and initView for the tag id.
     */
    private static final String KEY = "id";

    private String mHashId;
    private int page;
    private HighestAdapter mHighestAdapter;
    private List<CollectionBean> mCollectionList;

    /**
     * Registered for both the collection and delete actions. It rebuilds mCollectionList in place
     * from CollectionStore, so the adapter's followUps reference stays the same list.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reload the saved collections after they changed elsewhere
            mCollectionList.clear();
            List<CollectionBean> collections = CollectionStore.getCollections();
            if (collections != null && collections.size() != 0) {
                mCollectionList.addAll(collections);
            }
            mHighestAdapter.followUps = mCollectionList;
            mHighestAdapter.notifyDataSetChanged();
        }
    };

    /**
     * The only shown way to set the tag id; initView reads it from the arguments, so creating the
     * fragment without them would throw there.
     */
    public static TabHighestFragment newInstance(String id) {
        TabHighestFragment fragment = new TabHighestFragment();
        Bundle args = new Bundle();
        args.putString(KEY, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab_highest;
    }

    @Override
    public void initView() {
        mHashId = getArguments().getString(KEY);
        // Starts at 1 so the first refresh request replaces the list.
        page = 1;
        mCollectionList = new ArrayList<>();
        List<CollectionBean> collections = CollectionStore.getCollections();
        if (collections != null && collections.size() != 0) {
            mCollectionList.addAll(collections);
        }

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mHighestAdapter = new HighestAdapter();
        mHighestAdapter.followUps = mCollectionList;
        mDataBinding.recyclerView.setAdapter(mHighestAdapter);

        // Only these two child views report clicks, and both go to onItemClickCallback, which
        // tells them apart by id.
        mHighestAdapter.addChildClickViewIds(R.id.llHighest, R.id.ivHighestFollowUp);
        mHighestAdapter.setOnItemChildClickListener(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("app.broadcast.collectionSuccess");
        filter.addAction("app.broadcast.deleteSuccess");
        // Registered last, after mCollectionList and the adapter exist, because onReceive uses
        // both.
        mContext.registerReceiver(broadcastReceiver,filter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean item = mHighestAdapter.getItem(position);
        // A new bean is built on each tap, so contains and remove below match stored entries only
        // by CollectionBean.equals, not by identity.
        CollectionBean collectionBean = new CollectionBean(item.getName(), item.getDesc(), item.getUrl(), item.getThumbUrl());
        switch (view.getId()){
            case R.id.llHighest:
                DetailsActivity.detailsBean = collectionBean;
                DetailsActivity.detailsType = 4;
                startActivity(DetailsActivity.class);
                break;
            case R.id.ivHighestFollowUp:
                // Toggles the item: a saved item is removed and an unsaved one is added, so two
                // taps return the list to where it started.
                if (mCollectionList.contains(collectionBean)){
                    mCollectionList.remove(collectionBean);
                }else {
                    mCollectionList.add(collectionBean);
                }
                mHighestAdapter.followUps = mCollectionList;
                mHighestAdapter.notifyDataSetChanged();
                // Saved before the broadcast because this fragment's own receiver reacts by
                // reloading from CollectionStore; sending first would reload the old list.
                CollectionStore.saveCollections(mCollectionList);
                mContext.sendBroadcast(new Intent("app.broadcast.collectionSuccess"));
                break;
        }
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
                // Moves to the next page, e.g. from 1 to 2; a failure in getTabHighestData puts it
                // back to 1.
                page++;
                getTabHighestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, dropping any load-more progress.
                page = 1;
                getTabHighestData();
            }
        });
    }

    private void getTabHighestData() {
        // Requests the current page of the tag's resources from the fixed endpoint plus mHashId;
        // the callback reads page again, so it must not change while a request is in flight.
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/" + mHashId, StkResApi.createParamMap(page, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    // Page 1 replaces all rows and later pages append. Success and failure make
                    // the same page-based call on refreshLayout.
                    if (page == 1) {
                        mHighestAdapter.setList(data);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mHighestAdapter.addData(data);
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
    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(broadcastReceiver);
    }
}

/*
 * Builds the discovery screen from three lists, each filled by a remote tag query: a two-column
 * grid of child tags, a horizontal hot list and a vertical list whose rows can be followed. Grid
 * taps open MoreActivity, and taps on the other lists open DetailsActivity; in both cases static
 * fields on the activity are set before it starts. Followed items live in mCollectionList, which
 * OtherAdapter reads through its followUps field and which is saved to CollectionStore on each
 * toggle. A broadcast receiver, registered in initView and removed in onDestroy, reloads that list
 * from the store when a collection changes.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.activity.DetailsActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.adapter.ExploreAdapter;
import flc.ast.adapter.OtherAdapter;
import flc.ast.adapter.TodayHotAdapter;
import flc.ast.bean.CollectionBean;
import flc.ast.databinding.FragmentFindBinding;

import gzqf.lxypzj.sdjkjn.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

import store.CollectionStore;

public class FindFragment extends BaseNoModelFragment<FragmentFindBinding> {
    private ExploreAdapter mExploreAdapter;
    private TodayHotAdapter mTodayHotAdapter;
    private OtherAdapter mOtherAdapter;
    /**
     * The same list object is handed to mOtherAdapter.followUps, so in-place edits here are what
     * the adapter sees.
     */
    private List<CollectionBean> mCollectionList;
    /**
     * Handles the collection-success and delete-success actions. It clears and refills the
     * existing list instead of replacing it, keeping the adapter's reference valid, then redraws
     * every row.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mCollectionList.clear();
            List<CollectionBean> collections = CollectionStore.getCollections();
            // A null or empty store result leaves the list empty.
            if (collections != null && collections.size() != 0) {
                mCollectionList.addAll(collections);
            }
            mOtherAdapter.followUps = mCollectionList;
            mOtherAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mCollectionList = new ArrayList<>();
        List<CollectionBean> collections = CollectionStore.getCollections();
        if (collections != null && collections.size() != 0) {
            mCollectionList.addAll(collections);
        }
        mDataBinding.movieExploreList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mExploreAdapter = new ExploreAdapter();
        mDataBinding.movieExploreList.setAdapter(mExploreAdapter);
        // The fragment itself handles clicks for all three adapters; onItemClickCallback tells
        // them apart by adapter type.
        mExploreAdapter.setOnItemClickListener(this);

        mDataBinding.todayHotList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTodayHotAdapter = new TodayHotAdapter();
        mDataBinding.todayHotList.setAdapter(mTodayHotAdapter);
        mTodayHotAdapter.setOnItemClickListener(this);

        mDataBinding.otherList.setLayoutManager(new LinearLayoutManager(mContext));
        mOtherAdapter = new OtherAdapter();
        mOtherAdapter.followUps = mCollectionList;
        mDataBinding.otherList.setAdapter(mOtherAdapter);
        // Only these two child views report clicks for OtherAdapter: the follow icon toggles
        // following, and the row opens details.
        mOtherAdapter.addChildClickViewIds(R.id.llHighest, R.id.ivHighestFollowUp);
        mOtherAdapter.setOnItemChildClickListener(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("app.broadcast.collectionSuccess");
        filter.addAction("app.broadcast.deleteSuccess");
        // Registered on mContext, so it has to be unregistered on that same context, as onDestroy
        // does.
        mContext.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ExploreAdapter) {
            StkTagResBean item = mExploreAdapter.getItem(position);
            // MoreActivity takes its arguments from these static fields, so they are set before
            // startActivity.
            MoreActivity.moreHashId = item.getHashid();
            MoreActivity.moreTitle = item.getName();
            startActivity(MoreActivity.class);
        } else if (adapter instanceof TodayHotAdapter) {
            StkResBean item = mTodayHotAdapter.getItem(position);
            // Copies the resource's name, description, url and thumbnail into a CollectionBean,
            // the form DetailsActivity.detailsBean holds.
            DetailsActivity.detailsBean = new CollectionBean(item.getName(), item.getDesc(), item.getUrl(), item.getThumbUrl());
            DetailsActivity.detailsType = 5;
            startActivity(DetailsActivity.class);
        } else if (adapter instanceof OtherAdapter) {
            StkResBean item = mOtherAdapter.getItem(position);
            // A new bean is built on every click, so the contains and remove calls below match a
            // saved entry only as far as CollectionBean's equals compares these fields.
            CollectionBean bean = new CollectionBean(item.getName(), item.getDesc(), item.getUrl(), item.getThumbUrl());
            switch (view.getId()) {
                case R.id.ivHighestFollowUp:
                    // Toggle: a followed item is removed and an unfollowed one appended; for
                    // example, tapping the icon twice leaves the list as it was.
                    if (mCollectionList.contains(bean)) {
                        mCollectionList.remove(bean);
                    } else {
                        mCollectionList.add(bean);
                    }
                    mOtherAdapter.followUps = mCollectionList;
                    mOtherAdapter.notifyDataSetChanged();
                    // The whole list is persisted before the broadcast goes out, and this
                    // fragment's own receiver also gets that broadcast and reloads from the store
                    // just written.
                    CollectionStore.saveCollections(mCollectionList);
                    mContext.sendBroadcast(new Intent("app.broadcast.collectionSuccess"));
                    break;
                case R.id.llHighest:
                    DetailsActivity.detailsBean = bean;
                    DetailsActivity.detailsType = 4;
                    startActivity(DetailsActivity.class);
                    break;
            }
        }
    }

    /**
     * Requests page 1 with 4 child tags of a fixed parent tag for the grid; on failure only the
     * message is shown and the grid keeps its contents.
     */
    private void getExploreData() {
        String hashId = "2yf59n6xLJG";
        String url = "http://res-api.example/api/tag/getChildTagList/" + hashId;
        int pageNum = 1;
        int pageSize = 4;
        StkResApi.getChildTagList(this, url, StkResApi.createParamMap(pageNum, pageSize), false, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkTagResBean> data) {
                if (isSuccess) {
                    mExploreAdapter.setList(data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Requests page 1 with 6 resources of a fixed tag for the follow list; on failure only a toast
     * is shown.
     */
    private void getOtherData() {
        String hashId = "PgMoA8jE86r";
        String url = "http://res-api.example/api/tag/getTagResourceList/" + hashId;
        int pageNum = 1;
        int pageSize = 6;
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(pageNum, pageSize), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkResBean> data) {
                if (isSuccess) {
                    mOtherAdapter.setList(data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Same request shape as getOtherData with a different tag, filling the horizontal hot list.
     */
    private void getTodayHotData() {
        String hashId = "d4kCpzpwmMH";
        String url = "http://res-api.example/api/tag/getTagResourceList/" + hashId;
        int pageNum = 1;
        int pageSize = 6;
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(pageNum, pageSize), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkResBean> data) {
                if (isSuccess) {
                    mTodayHotAdapter.setList(data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        // The three requests are started one after another without waiting for each other, so the
        // lists can fill in any order.
        getExploreData();
        getTodayHotData();
        getOtherData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_find;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in initView.
        mContext.unregisterReceiver(broadcastReceiver);
    }
}

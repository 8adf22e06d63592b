/*
 * Shows a home tab with an auto-scrolling image banner and a vertical list of resource rows,
 * fetched in one request for a fixed tag, and lets the user mark child items as collected. The
 * collected set lives in mCollectionList, which the TvAdapter also holds by reference to draw each
 * selector. CollectionStore keeps that set persistent, and the two collection broadcasts make the
 * fragment reload it. Every click lands in onItemClickCallback. That method either toggles a
 * collection or sets the static DetailsActivity fields before opening that screen.
 */
package flc.ast.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.activity.DetailsActivity;
import flc.ast.adapter.BannerImageAdapter;
import flc.ast.adapter.HomeSingleAdapter;
import flc.ast.adapter.TvAdapter;
import flc.ast.adapter.TvChildAdapter;
import flc.ast.bean.CollectionBean;
import flc.ast.databinding.FragmentTabKoreanBinding;

import gzqf.lxypzj.sdjkjn.R;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

import store.CollectionStore;

public class TabKoreanFragment extends BaseNoModelFragment<FragmentTabKoreanBinding> {

    /**
     * Working copy of the saved collections, the same list object as
     * mTvAdapter.selectedCollections, so edits here show in the adapter after a notify.
     */
    private List<CollectionBean> mCollectionList;
    private TvAdapter mTvAdapter;

    /**
     * Rebuilds the collected set from CollectionStore whenever either collection action arrives.
     * This fragment's own toggles send one of those actions, so the receiver also runs after a
     * local change. Clearing first stops stored entries from being appended twice.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mCollectionList.clear();
            List<CollectionBean> collections = CollectionStore.getCollections();
            if (collections != null && collections.size() != 0) {
                mCollectionList.addAll(collections);
            }
            // Reassigning the reference and redrawing every row updates each selector icon, since
            // any row may hold a changed item.
            mTvAdapter.selectedCollections = mCollectionList;
            mTvAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.bottomLayout);

        // The list is built before the adapter and before the receiver is registered, so neither
        // one ever sees it as null.
        mCollectionList = new ArrayList<>();
        List<CollectionBean> collections = CollectionStore.getCollections();
        if (collections != null && collections.size() != 0) {
            mCollectionList.addAll(collections);
        }

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mTvAdapter = new TvAdapter();
        mTvAdapter.selectedCollections = mCollectionList;
        mDataBinding.recyclerView.setAdapter(mTvAdapter);
        // Both plain and child clicks go to onItemClickCallback, which tells them apart by adapter
        // type and view id.
        mTvAdapter.setOnItemClickListener(this);
        mTvAdapter.setOnItemChildClickListener(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("app.broadcast.collectionSuccess");
        filter.addAction("app.broadcast.deleteSuccess");
        // Registered once per view creation and unregistered in onDestroyView, so the two calls
        // must stay paired.
        mContext.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int type;
        if (adapter instanceof HomeSingleAdapter) {
            StkResBean item = ((HomeSingleAdapter) adapter).getItem(position);
            DetailsActivity.detailsBean = new CollectionBean(item.getName(), item.getDesc(), item.getUrl(), item.getThumbUrl());
            type = 5;
        } else if (adapter instanceof TvChildAdapter) {
            StkResBean item = ((TvChildAdapter) adapter).getItem(position);
            CollectionBean collectionBean = new CollectionBean(item.getName(), item.getDesc(), item.getUrl(), item.getThumbUrl());
            int id = view.getId();
            // Toggle example: if the list is [A], tapping A leaves [], and then tapping B gives
            // [B]. contains and remove match by CollectionBean.equals, so a freshly built bean
            // only matches a stored one if equals compares content.
            if (id == R.id.ivTvChildSelector) {
                if (mCollectionList.contains(collectionBean)) {
                    mCollectionList.remove(collectionBean);
                } else {
                    mCollectionList.add(collectionBean);
                }
                mTvAdapter.selectedCollections = mCollectionList;
                mTvAdapter.notifyDataSetChanged();
                // The store is written before the broadcast, so every receiver, this one included,
                // reloads the new state rather than the old one.
                CollectionStore.saveCollections(mCollectionList);
                mContext.sendBroadcast(new Intent("app.broadcast.collectionSuccess"));
                // Returning here keeps a selector tap from also opening the details screen.
                return;
            } else if (id == R.id.llTvChild) {
                DetailsActivity.detailsBean = collectionBean;
                type = 4;
            } else {
                return;
            }
        } else {
            return;
        }
        DetailsActivity.detailsType = type;
        startActivity(DetailsActivity.class);
    }

    /**
     * Sends one request for the child tags of a fixed tag. The tag named "banner" feeds the
     * carousel, and every other tag is appended as a list row in response order. On failure the
     * returned message is shown as a toast.
     */
    private void getKoreanData() {
        String tagId = "P0FfZc65h3W";
        StkResApi.getChildTagAndResource(this, "http://resapi.example/api/tag/getChildTagAndResource/" + tagId, StkResApi.createParamMap(1, 6), false, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> stkTagResBeans) {
                if (success) {
                    for (int i = 0; i < stkTagResBeans.size(); i++) {
                        if (stkTagResBeans.get(i).getName().equals("banner")) {
                            setBannerControl(stkTagResBeans.get(i).getDataList());
                        } else {
                            mTvAdapter.addData(stkTagResBeans.get(i));
                        }
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });


    }

    /**
     * Builds the carousel from beans, then adds a row of dot views that follows the current page.
     */
    private void setBannerControl(List<StkResBean> beans) {
        mDataBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageAdapter(beans))
                .setIndicator(new CircleIndicator(mContext), false);
        // Pages advance every 3000 ms while the banner is started.
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);
        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The position indexes the same beans list that was given to BannerImageAdapter.
                StkResBean item = beans.get(position);
                DetailsActivity.detailsBean = new CollectionBean(item.getName(), item.getDesc(), item.getUrl(), item.getThumbUrl());
                DetailsActivity.detailsType = 5;
                startActivity(DetailsActivity.class);
            }
        });

        // Dot indicators under the banner, the first one highlighted
        mDataBinding.pointsLayout.removeAllViews();
        // There is one dot per bean, so an empty list adds no dots. Removing old views first stops
        // a second call from doubling the row.
        final ImageView[] indicators = new ImageView[beans.size()];
        for (int i = 0; i < beans.size(); i++) {
            indicators[i] = new ImageView(mContext);
            indicators[i].setImageResource(i == 0 ? R.drawable.page_focuese : R.drawable.page_unfocused);
            indicators[i].setPadding(8, 0, 8, 8);
            mDataBinding.pointsLayout.addView(indicators[i]);
        }
        mDataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example with four beans and position 2: dot 2 gets the focused image and dots 0,
                // 1 and 3 get the unfocused one.
                for (int i = 0; i < beans.size(); i++) {
                    indicators[i].setImageResource(i == position ? R.drawable.page_focuese : R.drawable.page_unfocused);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        // Starts the fetch once the view and adapter exist, since the callback writes into both.
        getKoreanData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab_korean;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner and drops the receiver that initView registered, so a later onReceive
        // cannot reach this view.
        mDataBinding.banner.destroy();
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, the span in which the fragment is
        // visible.
        mDataBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.banner.stop();
    }
}

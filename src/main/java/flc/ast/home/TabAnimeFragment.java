/*
 * Shows one tag's content as an auto-playing banner above a list of sections, with per-row toggles
 * kept in step with the saved collection. initView builds the list and registers a receiver for
 * the collect and delete broadcasts. The fetch started from initData writes into mAnimeAdapter, so
 * it relies on initView having created the adapter before results arrive. Taps either open
 * DetailsActivity through its static fields or flip a row's membership in mCollectionList. That
 * list is then saved and broadcast, so every registered tab reloads from CollectionStore.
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

import callback.ResultCallback;

import flc.ast.activity.DetailsActivity;
import flc.ast.adapter.BannerImageAdapter;
import flc.ast.adapter.HomeSingleAdapter;
import flc.ast.adapter.TvAdapter;
import flc.ast.adapter.TvChildAdapter;
import flc.ast.bean.CollectionBean;
import flc.ast.databinding.FragmentTabAnimeBinding;

import gzqf.lxypzj.sdjkjn.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

import store.CollectionStore;

/**
 * Tab listing anime sections fetched for one tag, where rows can be toggled in or out of the saved
 * collection. Toggle state lives in mCollectionList, which the adapter reads through
 * selectedCollections.
 */
public class TabAnimeFragment extends BaseNoModelFragment<FragmentTabAnimeBinding> {

    /**
     * Working copy of the saved collection; the adapter is handed this same list through
     * selectedCollections, so edits here show only after notifyDataSetChanged.
     */
    private List<CollectionBean> mCollectionList;
    private TvAdapter mAnimeAdapter;

    /**
     * Rebuilds mCollectionList from CollectionStore on each collect or delete broadcast, including
     * the one this fragment sends after its own toggle, then redraws every row. Clearing first
     * drops entries deleted elsewhere; a null or empty store leaves the list empty.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mCollectionList.clear();
            List<CollectionBean> collectionBeanList = CollectionStore.getCollections();
            if (collectionBeanList != null && collectionBeanList.size() != 0) {
                mCollectionList.addAll(collectionBeanList);
            }
            mAnimeAdapter.selectedCollections = mCollectionList;
            mAnimeAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);
        // The list is filled before the adapter is created, so the first bind already shows saved
        // rows as selected.
        mCollectionList = new ArrayList<>();
        List<CollectionBean> collectionBeanList = CollectionStore.getCollections();
        if (collectionBeanList != null && collectionBeanList.size() != 0) {
            mCollectionList.addAll(collectionBeanList);
        }
        mDataBinding.animeList.setLayoutManager(new LinearLayoutManager(mContext));
        mAnimeAdapter = new TvAdapter();
        mAnimeAdapter.selectedCollections = mCollectionList;
        mDataBinding.animeList.setAdapter(mAnimeAdapter);
        mAnimeAdapter.setOnItemClickListener(this);
        mAnimeAdapter.setOnItemChildClickListener(this);

        // One receiver covers both actions, so additions and removals made on any screen refresh
        // these toggles; it must stay paired with the unregister in onDestroyView.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("app.broadcast.collectionSuccess");
        intentFilter.addAction("app.broadcast.deleteSuccess");
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // HomeSingleAdapter entries open details with type 5; TvChildAdapter entries toggle or
        // open with type 4, depending on the tapped child view; any other adapter is ignored.
        if (adapter instanceof HomeSingleAdapter) {
            StkResBean stkResBean = ((HomeSingleAdapter) adapter).getItem(position);
            // DetailsActivity reads its input from these static fields, so both must be set before
            // startActivity.
            DetailsActivity.detailsBean = new CollectionBean(stkResBean.getName(), stkResBean.getDesc(), stkResBean.getUrl(), stkResBean.getThumbUrl());
            DetailsActivity.detailsType = 5;
            startActivity(DetailsActivity.class);
        } else if (adapter instanceof TvChildAdapter) {
            StkResBean stkResBean = ((TvChildAdapter) adapter).getItem(position);
            // Built fresh from the tapped resource, so contains and remove find a stored entry
            // only if CollectionBean equality compares these fields rather than identity.
            CollectionBean collectionBean = new CollectionBean(stkResBean.getName(), stkResBean.getDesc(), stkResBean.getUrl(), stkResBean.getThumbUrl());
            int id = view.getId();
            if (id == R.id.ivTvChildSelector) {
                // A bean already present is removed, otherwise appended, so a second tap on the
                // same row undoes the first.
                if (mCollectionList.contains(collectionBean)) {
                    mCollectionList.remove(collectionBean);
                } else {
                    mCollectionList.add(collectionBean);
                }
                mAnimeAdapter.selectedCollections = mCollectionList;
                mAnimeAdapter.notifyDataSetChanged();
                // Saving comes before the broadcast, so receivers that reload from CollectionStore
                // see the new state.
                CollectionStore.saveCollections(mCollectionList);
                mContext.sendBroadcast(new Intent("app.broadcast.collectionSuccess"));
            } else if (id == R.id.llTvChild) {
                DetailsActivity.detailsBean = collectionBean;
                DetailsActivity.detailsType = 4;
                startActivity(DetailsActivity.class);
            }
        }
    }

    private void getAnimeData() {
        String animeId = "k0zhScRSbDm";
        String url = "http://res-api.example/api/tag/getChildTagAndResource/" + animeId;
        StkResApi.getChildTagAndResource(this, url, StkResApi.createParamMap(1, 6), false, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> stkTagResBeans) {
                if (success) {
                    for (int i = 0; i < stkTagResBeans.size(); i++) {
                        // A child named exactly "banner" feeds the carousel, and every other child
                        // is appended as a list section in response order: for children [banner,
                        // A, B] the list gets A, then B.
                        if (stkTagResBeans.get(i).getName().equals("banner")) {
                            setBannerControl(stkTagResBeans.get(i).getDataList());
                        } else {
                            mAnimeAdapter.addData(stkTagResBeans.get(i));
                        }
                    }
                } else {
                    // On failure only the API message is toasted; the list and banner keep their
                    // current content.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void setBannerControl(List<StkResBean> stkResBeanList) {
        mDataBinding.animeBanner.addBannerLifecycleObserver(this).setAdapter(new BannerImageAdapter(stkResBeanList))
            .setIndicator(new CircleIndicator(mContext), false);
        // The carousel auto-advances every 3000 ms.
        mDataBinding.animeBanner.setLoopTime(3000L);
        mDataBinding.animeBanner.setOrientation(Banner.HORIZONTAL);

        mDataBinding.animeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes stkResBeanList directly, the same list given to
                // BannerImageAdapter.
                StkResBean stkResBean = stkResBeanList.get(position);
                DetailsActivity.detailsBean = new CollectionBean(stkResBean.getName(), stkResBean.getDesc(), stkResBean.getUrl(), stkResBean.getThumbUrl());
                DetailsActivity.detailsType = 5;
                startActivity(DetailsActivity.class);
            }
        });

        ImageView[] indicators = new ImageView[stkResBeanList.size()];
        // Old dots are removed first, so a repeated call replaces the row instead of stacking it;
        // the dot at index 0 starts focused.
        mDataBinding.points.removeAllViews();
        for (int i = 0; i < stkResBeanList.size(); i++) {
            indicators[i] = new ImageView(mContext);
            indicators[i].setImageResource(i == 0 ? R.drawable.page_focuese : R.drawable.page_unfocused);
            indicators[i].setPadding(8, 0, 8, 8);
            mDataBinding.points.addView(indicators[i]);
        }

        mDataBinding.animeBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is repainted on each page change rather than tracking the previous
                // one, so n items cost n image updates.
                for (int i = 0; i < stkResBeanList.size(); i++) {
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
        getAnimeData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab_anime;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the banner and the receiver set up in initView, so no broadcast reaches this
        // fragment once its views are gone.
        mDataBinding.animeBanner.destroy();
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the fragment is started; onStop pauses it.
        mDataBinding.animeBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.animeBanner.stop();
    }

}

/*
 * Shows a film tag's sections under a banner and lets rows be added to or removed from the saved
 * collection. initView builds the list, copies CollectionStore into mCollectionList and registers
 * a receiver for the collect and delete actions. The fetch from initData then fills mFilmAdapter,
 * which must already exist. Toggling a row saves the whole list and broadcasts the collect action,
 * so this tab and every other registered tab reload their toggles from the store. Other taps hand
 * a CollectionBean to DetailsActivity through its static fields.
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
import flc.ast.databinding.FragmentTabFilmBinding;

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
 * Film tab: same layout and behaviour as the anime tab, for a different tag. Toggle state lives in
 * mCollectionList, shared with the adapter through selectedCollections.
 */
public class TabFilmFragment extends BaseNoModelFragment<FragmentTabFilmBinding> {

    /**
     * Shared with mFilmAdapter through selectedCollections; changes become visible only after
     * notifyDataSetChanged.
     */
    private List<CollectionBean> mCollectionList;
    private TvAdapter mFilmAdapter;

    /**
     * Reloads from CollectionStore rather than trusting the local list, so changes made on other
     * screens, and this tab's own broadcast, end in the same state.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mCollectionList.clear();
            List<CollectionBean> collectionBeanList = CollectionStore.getCollections();
            if (collectionBeanList != null && collectionBeanList.size() != 0) {
                mCollectionList.addAll(collectionBeanList);
            }
            mFilmAdapter.selectedCollections = mCollectionList;
            mFilmAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);
        // Filled before the adapter exists, so rows already collected show as selected on the
        // first bind.
        mCollectionList = new ArrayList<>();
        List<CollectionBean> collectionBeanList = CollectionStore.getCollections();
        if (collectionBeanList != null && collectionBeanList.size() != 0) {
            mCollectionList.addAll(collectionBeanList);
        }
        mDataBinding.filmList.setLayoutManager(new LinearLayoutManager(mContext));
        mFilmAdapter = new TvAdapter();
        mFilmAdapter.selectedCollections = mCollectionList;
        mDataBinding.filmList.setAdapter(mFilmAdapter);
        mFilmAdapter.setOnItemClickListener(this);
        mFilmAdapter.setOnItemChildClickListener(this);

        // Registration lives for the view's lifetime; onDestroyView unregisters it, and the two
        // must stay paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("app.broadcast.collectionSuccess");
        intentFilter.addAction("app.broadcast.deleteSuccess");
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Single-list entries open details with type 5; TvChildAdapter rows branch on the tapped
        // child: the selector toggles and the row body opens details with type 4.
        if (adapter instanceof HomeSingleAdapter) {
            StkResBean stkResBean = ((HomeSingleAdapter) adapter).getItem(position);
            DetailsActivity.detailsBean = new CollectionBean(stkResBean.getName(), stkResBean.getDesc(), stkResBean.getUrl(), stkResBean.getThumbUrl());
            DetailsActivity.detailsType = 5;
            startActivity(DetailsActivity.class);
        } else if (adapter instanceof TvChildAdapter) {
            StkResBean stkResBean = ((TvChildAdapter) adapter).getItem(position);
            // A new bean per tap, so matching an existing entry depends on CollectionBean's
            // equality rather than object identity.
            CollectionBean collectionBean = new CollectionBean(stkResBean.getName(), stkResBean.getDesc(), stkResBean.getUrl(), stkResBean.getThumbUrl());
            int id = view.getId();
            if (id == R.id.ivTvChildSelector) {
                // A bean already present is removed and a missing one is appended, so two taps on
                // one row cancel out.
                if (mCollectionList.contains(collectionBean)) {
                    mCollectionList.remove(collectionBean);
                } else {
                    mCollectionList.add(collectionBean);
                }
                mFilmAdapter.selectedCollections = mCollectionList;
                mFilmAdapter.notifyDataSetChanged();
                // The whole list is persisted before the broadcast, so receivers reading
                // CollectionStore get the updated state.
                CollectionStore.saveCollections(mCollectionList);
                mContext.sendBroadcast(new Intent("app.broadcast.collectionSuccess"));
            } else if (id == R.id.llTvChild) {
                DetailsActivity.detailsBean = collectionBean;
                DetailsActivity.detailsType = 4;
                startActivity(DetailsActivity.class);
            }
        }
    }

    private void getFilmData() {
        String filmId = "7B0ZPoaP0y6";
        String url = "http://res-api.example/api/tag/getChildTagAndResource/" + filmId;
        StkResApi.getChildTagAndResource(this, url, StkResApi.createParamMap(1, 6), false, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> stkTagResBeans) {
                // Children arrive in order; the one named "banner" goes to the carousel and the
                // rest become list sections, so for [A, banner, B] the list shows A, then B.
                if (success) {
                    for (int i = 0; i < stkTagResBeans.size(); i++) {
                        if (stkTagResBeans.get(i).getName().equals("banner")) {
                            setBannerControl(stkTagResBeans.get(i).getDataList());
                        } else {
                            mFilmAdapter.addData(stkTagResBeans.get(i));
                        }
                    }
                } else {
                    // On failure the API message is toasted and nothing already shown is changed.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void setBannerControl(List<StkResBean> stkResBeanList) {
        mDataBinding.filmBanner.addBannerLifecycleObserver(this).setAdapter(new BannerImageAdapter(stkResBeanList))
            .setIndicator(new CircleIndicator(mContext), false);
        // 3000 ms between automatic page turns.
        mDataBinding.filmBanner.setLoopTime(3000L);
        mDataBinding.filmBanner.setOrientation(Banner.HORIZONTAL);

        mDataBinding.filmBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click position indexes the same list that BannerImageAdapter displays.
                StkResBean stkResBean = stkResBeanList.get(position);
                DetailsActivity.detailsBean = new CollectionBean(stkResBean.getName(), stkResBean.getDesc(), stkResBean.getUrl(), stkResBean.getThumbUrl());
                DetailsActivity.detailsType = 5;
                startActivity(DetailsActivity.class);
            }
        });

        ImageView[] indicators = new ImageView[stkResBeanList.size()];
        // Clears earlier dots so a repeat call rebuilds the row rather than appending; each banner
        // item gets one dot, and index 0 starts focused.
        mDataBinding.points.removeAllViews();
        for (int i = 0; i < stkResBeanList.size(); i++) {
            indicators[i] = new ImageView(mContext);
            indicators[i].setImageResource(i == 0 ? R.drawable.page_focuese : R.drawable.page_unfocused);
            indicators[i].setPadding(8, 0, 8, 8);
            mDataBinding.points.addView(indicators[i]);
        }

        mDataBinding.filmBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Focuses only the dot at index position. For 4 items and position 2 that is the
                // third dot. An out-of-range position leaves none focused.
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
        getFilmData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab_film;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down the banner and the receiver registered in initView when the view goes away.
        mDataBinding.filmBanner.destroy();
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner plays only between onStart and onStop.
        mDataBinding.filmBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.filmBanner.stop();
    }

}

/*
 * Shows a home tab with a rotating image banner and a list of resource rows, both filled from one
 * child-tag request for a fixed tag, and lets the user collect child items. mCollectionList and
 * the TvAdapter share one list that stays in step with CollectionStore. Local toggles and the two
 * collection broadcasts both refresh it. onItemClickCallback sends every click either to a
 * collection toggle or to DetailsActivity, whose static bean and type fields it sets before
 * starting that screen.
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
import flc.ast.databinding.FragmentTabTvBinding;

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

public class TabTvFragment extends BaseNoModelFragment<FragmentTabTvBinding> {

    /**
     * Collected items, shared by reference with mTvAdapter.selectedCollections so that a notify is
     * enough to redraw selectors.
     */
    private List<CollectionBean> mCollectionList;
    private TvAdapter mTvAdapter;

    /**
     * Reloads the collected set from CollectionStore on either collection action. The fragment's
     * own toggle broadcast also triggers this. The list is cleared before refilling so stored
     * items are not duplicated.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mCollectionList.clear();
            List<CollectionBean> collections = CollectionStore.getCollections();
            if (collections != null && collections.size() != 0) {
                mCollectionList.addAll(collections);
            }
            // Every row is redrawn because the changed item may sit in any row.
            mTvAdapter.selectedCollections = mCollectionList;
            mTvAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.bottomLayout);

        // Set before the adapter and the receiver exist, so both always find a non-null list.
        mCollectionList = new ArrayList<>();
        List<CollectionBean> collections = CollectionStore.getCollections();
        if (collections != null && collections.size() != 0) {
            mCollectionList.addAll(collections);
        }

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mTvAdapter = new TvAdapter();
        mTvAdapter.selectedCollections = mCollectionList;
        mDataBinding.recyclerView.setAdapter(mTvAdapter);
        // Item and child clicks share onItemClickCallback, where the adapter type and view id pick
        // the action.
        mTvAdapter.setOnItemClickListener(this);
        mTvAdapter.setOnItemChildClickListener(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("app.broadcast.collectionSuccess");
        filter.addAction("app.broadcast.deleteSuccess");
        // Paired with the unregister in onDestroyView, and it runs again each time the view is
        // created.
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
            // Toggle example: with [A], tapping A gives [] and tapping B then gives [B]. Matching
            // uses CollectionBean.equals on a newly built bean.
            if (id == R.id.ivTvChildSelector) {
                if (mCollectionList.contains(collectionBean)) {
                    mCollectionList.remove(collectionBean);
                } else {
                    mCollectionList.add(collectionBean);
                }
                mTvAdapter.selectedCollections = mCollectionList;
                mTvAdapter.notifyDataSetChanged();
                // Saving before broadcasting means listeners reload the updated collection.
                CollectionStore.saveCollections(mCollectionList);
                mContext.sendBroadcast(new Intent("app.broadcast.collectionSuccess"));
                // Return so that a selector tap never opens the details screen.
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
     * Requests the child tags of a fixed tag. The "banner" tag becomes the carousel and each other
     * tag is added as a row in the order returned. Failures show the message as a toast.
     */
    private void getTvData() {
        String tagId = "eJfW2k3AUv8";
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
     * Configures the carousel for beans and builds a matching row of dots that tracks the selected
     * page.
     */
    private void setBannerControl(List<StkResBean> beans) {
        mDataBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageAdapter(beans))
                .setIndicator(new CircleIndicator(mContext), false);
        // Three seconds between automatic page turns.
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);
        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The position maps into the same beans list the adapter displays.
                StkResBean item = beans.get(position);
                DetailsActivity.detailsBean = new CollectionBean(item.getName(), item.getDesc(), item.getUrl(), item.getThumbUrl());
                DetailsActivity.detailsType = 5;
                startActivity(DetailsActivity.class);
            }
        });

        // Dot indicators under the banner, the first one highlighted
        mDataBinding.pointsLayout.removeAllViews();
        // The dots follow beans one to one, so none appear for an empty list. Earlier dots are
        // removed first.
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
                // For three beans and position 0, dot 0 is focused and dots 1 and 2 are unfocused.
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
        // Fetching waits until initView has built the adapter the callback fills.
        getTvData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab_tv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down the banner and unregisters the receiver added in initView.
        mDataBinding.banner.destroy();
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner scrolls only while the fragment is started, and onStop pauses it.
        mDataBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.banner.stop();
    }
}

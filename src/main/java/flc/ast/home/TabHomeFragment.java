/*
 * Shows the home tag's content as an auto-playing banner with its own dot row above a list of
 * sections, and opens DetailsActivity for whatever entry is tapped. The fetch started in initData
 * writes into mHomeAdapter, so it relies on initView having created it first. Unlike the anime and
 * film tabs, this fragment keeps no collection state, listens for no broadcasts and sets no
 * child-click listener. Every tapped entry opens details with the same type, 5.
 */
package flc.ast.home;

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
import flc.ast.adapter.HomeAdapter;
import flc.ast.adapter.HomeChildAdapter;
import flc.ast.adapter.HomeSingleAdapter;
import flc.ast.bean.CollectionBean;
import flc.ast.databinding.FragmentTabHomeBinding;

import gzqf.lxypzj.sdjkjn.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class TabHomeFragment extends BaseNoModelFragment<FragmentTabHomeBinding> {
    /**
     * Holds one section per non-banner child tag, appended as the fetch result is walked.
     */
    private HomeAdapter mHomeAdapter;

    private void getHomeData() {
        String homeId = "lHSCPnrtQaH";
        String url = "http://res-api.example/api/tag/getChildTagAndResource/" + homeId;
        StkResApi.getChildTagAndResource(this, url, StkResApi.createParamMap(1, 6), false, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> stkTagResBeans) {
                if (success) {
                    // The child named "banner" feeds the carousel and every other child is
                    // appended as a list section in response order: for [banner, A, B] the list
                    // shows A, then B.
                    for (int i = 0; i < stkTagResBeans.size(); i++) {
                        if (stkTagResBeans.get(i).getName().equals("banner")) {
                            setBannerControl(stkTagResBeans.get(i).getDataList());
                        } else {
                            mHomeAdapter.addData(stkTagResBeans.get(i));
                        }
                    }
                } else {
                    // On failure only the API message is toasted; the list and banner stay as they
                    // were.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void setBannerControl(List<StkResBean> stkResBeanList) {
        mDataBinding.banner.addBannerLifecycleObserver(this).setAdapter(new BannerImageAdapter(stkResBeanList))
            .setIndicator(new CircleIndicator(mContext), false);
        // Pages turn automatically every 3000 ms.
        mDataBinding.banner.setLoopTime(3000L);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);

        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click position indexes stkResBeanList, the list also given to
                // BannerImageAdapter.
                StkResBean stkResBean = stkResBeanList.get(position);
                DetailsActivity.detailsBean = new CollectionBean(stkResBean.getName(), stkResBean.getDesc(), stkResBean.getUrl(), stkResBean.getThumbUrl());
                DetailsActivity.detailsType = 5;
                startActivity(DetailsActivity.class);
            }
        });

        ImageView[] indicators = new ImageView[stkResBeanList.size()];
        // Old dots are cleared so a repeat call rebuilds the row; one dot is made per banner item,
        // with index 0 focused at first.
        mDataBinding.pointsLayout.removeAllViews();
        for (int i = 0; i < stkResBeanList.size(); i++) {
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
                // Repaints all dots on each change, focusing only the one whose index equals
                // position.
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
        getHomeData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.bottomLayout);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mHomeAdapter = new HomeAdapter();
        mDataBinding.recyclerView.setAdapter(mHomeAdapter);
        // Only whole-item clicks are wired here, so onItemClickCallback sees item taps but no
        // child-view taps.
        mHomeAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the banner needs releasing, since this tab registers no receiver.
        mDataBinding.banner.destroy();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapter kinds turn the tapped resource into a CollectionBean for DetailsActivity;
        // any other adapter returns before the static fields are touched.
        CollectionBean collectionBean;
        if (adapter instanceof HomeSingleAdapter) {
            StkResBean stkResBean = ((HomeSingleAdapter) adapter).getItem(position);
            collectionBean = new CollectionBean(stkResBean.getName(), stkResBean.getDesc(), stkResBean.getUrl(), stkResBean.getThumbUrl());
        } else if (adapter instanceof HomeChildAdapter) {
            StkResBean stkResBean = ((HomeChildAdapter) adapter).getItem(position);
            collectionBean = new CollectionBean(stkResBean.getName(), stkResBean.getDesc(), stkResBean.getUrl(), stkResBean.getThumbUrl());
        } else {
            return;
        }
        // DetailsActivity reads these static fields, so they are set before startActivity.
        DetailsActivity.detailsBean = collectionBean;
        DetailsActivity.detailsType = 5;
        startActivity(DetailsActivity.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the fragment is started; onStop pauses it.
        mDataBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.banner.stop();
    }

}

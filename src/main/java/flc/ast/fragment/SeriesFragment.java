/*
 * Fills two auto-scrolling banners from two child-tag requests, each asking for page 1 with 6
 * items. Each request hands its result to a SeriesResultCallback with a different flag: 1 for the
 * top banner and 0 for the series. setBannerData and setFilmSeriesData take the fetched lists and
 * wire the adapter, indicator, click listener and page listener for their banner. The series
 * banner also gets a row of dot images that a page-change listener keeps in step. Both banners are
 * started in onStart, stopped in onStop and destroyed in onDestroyView.
 */
package flc.ast.fragment;

import pager.BannerPageChangeListener;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import listener.ImageAdapterPageListener;

import flc.ast.R;
import flc.ast.adapter.FilmSeriesAdapter;
import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.FragmentSeriesBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

import app.ui.callback.SeriesBannerClickListener;
import app.ui.callback.SeriesResultCallback;

public class SeriesFragment extends BaseNoModelFragment<FragmentSeriesBinding> {

    private void getBannerData() {
        StkResApi.getChildTagList(this, "http://resapi.example/api/tag/getChildTagList/CAKXC1GzzQU",
                StkResApi.createParamMap(1, 6), false, new SeriesResultCallback(this, 1));
    }

    private void getFilmSeriesData() {
        StkResApi.getChildTagList(this, "http://resapi.example/api/tag/getChildTagList/YPVLlVqWyaT",
                StkResApi.createParamMap(1, 6), false, new SeriesResultCallback(this, 0));
    }


    public void setBannerData(List<StkTagResBean> list) {
        ImageAdapter adapter = new ImageAdapter(list);
        mDataBinding.banner.addBannerLifecycleObserver(this)
            .setAdapter(adapter).setIndicator(new CircleIndicator(mContext), false);
        // Gallery style: sizes are converted from dp to pixels and neighbouring pages are drawn at
        // 0.8 scale; pages advance every 3000 ms, that is every 3 seconds.
        mDataBinding.banner.setBannerGalleryEffect(SizeUtils.dp2px(11), SizeUtils.dp2px(9), 0.8f);
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);
        // The click listener gets the same list plus flag 1, the same flag used for this banner's
        // request.
        mDataBinding.banner.setOnBannerListener(new SeriesBannerClickListener(this, list, 1));
        mDataBinding.banner.addOnPageChangeListener(new ImageAdapterPageListener(adapter, 29));
    }

    public void setFilmSeriesData(List<StkTagResBean> list) {
        FilmSeriesAdapter adapter = new FilmSeriesAdapter(list);
        mDataBinding.bannerSeries.addBannerLifecycleObserver(this)
            .setAdapter(adapter).setIndicator(new CircleIndicator(mContext), false);
        mDataBinding.bannerSeries.setBannerGalleryEffect(SizeUtils.dp2px(11), SizeUtils.dp2px(9), 0.8f);
        mDataBinding.bannerSeries.setLoopTime(3000);
        mDataBinding.bannerSeries.setOrientation(Banner.HORIZONTAL);
        // Flag 0 here matches the flag used for the series request.
        mDataBinding.bannerSeries.setOnBannerListener(new SeriesBannerClickListener(this, list, 0));
        // Clears the dots from any earlier call so that new data does not add a second row.
        mDataBinding.llPoint.removeAllViews();
        // One dot per item: with 6 items, dot 0 gets the first drawable and dots 1 to 5 get the
        // second, so the first page's dot starts out different.
        ImageView[] imageViews = new ImageView[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            imageViews[i] = imageView;
            if (i == 0) {
                imageViews[i].setImageResource(2131231589);
            } else {
                imageViews[i].setImageResource(2131231590);
            }
            imageViews[i].setPadding(8, 0, 8, 8);
            mDataBinding.llPoint.addView(imageViews[i]);
        }
        // The listener receives the list, the dot array and the adapter so it can swap dot images
        // as pages change.
        mDataBinding.bannerSeries.addOnPageChangeListener(new BannerPageChangeListener(list, imageViews, adapter));
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_series;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.itemPageWill);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.itemPageHot);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.itemPageFav);
    }

    @Override
    public void initData() {
        getBannerData();
        getFilmSeriesData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banners scroll only between onStart and onStop.
        mDataBinding.banner.start();
        mDataBinding.bannerSeries.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.banner.stop();
        mDataBinding.bannerSeries.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both banners are released when the view goes away, matching the lifecycle observer added
        // in each setter.
        mDataBinding.banner.destroy();
        mDataBinding.bannerSeries.destroy();
    }
}

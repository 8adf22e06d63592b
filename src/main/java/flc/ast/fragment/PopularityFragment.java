/*
 * Builds a tabbed pager of popularity categories from a tag list fetched through StkResApi.
 * initView creates the lists and initData starts the request. The callback fills mTitleList and
 * mHashIdList in matching order, then initTabLayout creates one TabPopularityFragment per hash id
 * and links the TabLayout to the ViewPager. Each tab uses a custom view whose title is highlighted
 * while selected and cleared when unselected.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import callback.ResultCallback;

import flc.ast.databinding.FragmentPopularityBinding;

import gzqf.lxypzj.sdjkjn.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.view.StkTextView;
import stark.common.bean.StkTagResBean;

public class PopularityFragment extends BaseNoModelFragment<FragmentPopularityBinding> {

    /**
     * These three are parallel lists: index i holds the title, hash id and page of the same tag.
     */
    private List<String> mTitleList;
    private List<String> mHashIdList;
    private List<Fragment> mFragments;

    /**
     * On success, each tag's name and hash id are appended and the tabs are built; on failure,
     * only the error message is toasted and no tabs appear. The lists must already exist, so this
     * relies on initView having run first.
     */
    private void getPopularityData() {
        StkResApi.getChildTagList(this,
            "http://tags.example/api/tag/getChildTagList/HoRqWfz4Ta4",
            StkResApi.createParamMap(1, 10), false,
            new ResultCallback<List<StkTagResBean>>() {
                @Override
                public void onResult(boolean success, String errMsg, @Nullable List<StkTagResBean> tagList) {
                    if (success) {
                        for (StkTagResBean stkTagResBean : tagList) {
                            mTitleList.add(stkTagResBean.getName());
                            mHashIdList.add(stkTagResBean.getHashid());
                        }
                        initTabLayout();
                    } else {
                        ToastUtils.showShort(errMsg);
                    }
                }
            });
    }

    /**
     * Inflates a tab's custom view with the title at that position, starting unselected with a
     * transparent background.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_highest_tab, null);
        StkTextView tvTitle = view.findViewById(R.id.tvHighestTabTitle);
        tvTitle.setText(mTitleList.get(position));
        tvTitle.setSelected(false);
        tvTitle.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }

    /**
     * Runs only after the tag lists are filled; an empty tag list produces no pages and no tabs.
     */
    private void initTabLayout() {
        for (int i = 0; i < mTitleList.size(); i++) {
            TabPopularityFragment tabPopularityFragment = TabPopularityFragment.newInstance(mHashIdList.get(i));
            mFragments.add(tabPopularityFragment);
        }

        for (int i = 0; i < mTitleList.size(); i++) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(mTitleList.get(i)));
        }

        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_AUTO);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // Keeps every page alive while swiping; with 5 tags, all 5 fragments stay attached.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mDataBinding.viewPager.setAdapter(pagerAdapter);

        // Links the tabs to the pager, which takes the tab titles from
        // TabPagerAdapter.getPageTitle.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        // Custom views are set after setupWithViewPager so they sit on the tabs that exist once
        // the pager is linked.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }

        // The first tab is highlighted by hand because the listener is added afterwards and does
        // not run for the initial selection; the null check covers an empty tag list.
        TabLayout.Tab firstTab = mDataBinding.tabLayout.getTabAt(0);
        if (firstTab != null) {
            StkTextView tvTabTitle = firstTab.getCustomView().findViewById(R.id.tvHighestTabTitle);
            tvTabTitle.setSelected(true);
            tvTabTitle.setBackgroundColor(Color.parseColor("#FF4B48"));
        }

        // Keeps the pager page and the highlight in step with the chosen tab; reselecting the
        // current tab does nothing.
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                StkTextView tvTabTitle = tab.getCustomView().findViewById(R.id.tvHighestTabTitle);
                tvTabTitle.setSelected(true);
                tvTabTitle.setBackgroundColor(Color.parseColor("#FF4B48"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                StkTextView tvTabTitle = tab.getCustomView().findViewById(R.id.tvHighestTabTitle);
                tvTabTitle.setSelected(false);
                tvTabTitle.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initData() {
        getPopularityData();
    }

    @Override
    public void initView() {
        mTitleList = new ArrayList<>();
        mHashIdList = new ArrayList<>();
        mFragments = new ArrayList<>();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_popularity;
    }

    /**
     * Serves pages and titles from the fragment's own lists, so getCount, getItem and getPageTitle
     * all depend on the same index pairing.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }
}

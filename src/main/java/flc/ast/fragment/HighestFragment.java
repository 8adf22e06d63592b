/*
 * Shows one page per child tag of a fixed parent tag, so the tabs exist only after a network
 * reply. initView creates three parallel lists, and initData starts the request. On success, each
 * tag's name and hash id are appended at the same index. initTabLayout then builds one
 * TabHighestFragment per tag and links the tabs to the ViewPager. A tab shows selection on its
 * custom title view through the selected state and a colored background, which goes back to
 * transparent when the tab is deselected.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import callback.ResultCallback;

import flc.ast.databinding.FragmentHighestBinding;

import gzqf.lxypzj.sdjkjn.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkTagResBean;

/**
 * 最好
 */
public class HighestFragment extends BaseNoModelFragment<FragmentHighestBinding> {
    /**
     * Tag names; index i matches mHashIdList and mFragments.
     */
    private List<String> mTitleList;
    /**
     * Hash ids of the tags, used only to create each tab's page.
     */
    private List<String> mHashIdList;
    private List<Fragment> mFragments;

    private void getHighestData() {
        String hashId = "9A4mTZCOve7";
        String url = "http://res-api.example/api/tag/getChildTagList/" + hashId;
        int pageNum = 1;
        int pageSize = 10;
        // Asks for up to 10 child tags on page 1.
        StkResApi.getChildTagList(this, url, StkResApi.createParamMap(pageNum, pageSize), false, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkTagResBean> data) {
                if (isSuccess) {
                    // Appends to the lists, so every successful reply adds entries instead of
                    // replacing them.
                    for (StkTagResBean stkTagResBean : data) {
                        mTitleList.add(stkTagResBean.getName());
                        mHashIdList.add(stkTagResBean.getHashid());
                    }
                    // Tabs are built only here, after data arrives; on failure the screen gets no
                    // tabs and only a toast is shown.
                    initTabLayout();
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Builds the unselected form of a tab title; the selected form is applied later.
     */
    private View getTabView(int position) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_highest_tab, null);
        TextView textView = tabView.findViewById(R.id.tvHighestTabTitle);
        textView.setText(mTitleList.get(position));
        textView.setSelected(false);
        textView.setBackgroundColor(Color.TRANSPARENT);
        return tabView;
    }

    private void initTabLayout() {
        for (int i = 0; i < mTitleList.size(); i++) {
            // Page i is created with tag i's hash id, keeping pages aligned with titles.
            TabHighestFragment fragment = TabHighestFragment.newInstance(mHashIdList.get(i));
            mFragments.add(fragment);
        }
        for (int i = 0; i < mTitleList.size(); i++) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(mTitleList.get(i)));
        }
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_AUTO);
        HighestPagerAdapter pagerAdapter = new HighestPagerAdapter(getChildFragmentManager());
        // The limit equals the page count, so no tag page is destroyed while switching tabs.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        // This rebuilds the tabs from the adapter's page titles, so the custom views are attached
        // only afterward.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = getTabView(i);
                tab.setCustomView(tabView);
            }
        }
        // With no tag there is no tab to highlight or select. Tab 0 is selected before the
        // listener exists, so it is highlighted here by hand.
        TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(0);
        if (tabAt == null) {
            return;
        }
        View customView = tabAt.getCustomView();
        TextView textView = customView.findViewById(R.id.tvHighestTabTitle);
        textView.setSelected(true);
        textView.setBackgroundColor(Color.parseColor("#FF4B48"));

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab before restyling its title.
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());

                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tvHighestTabTitle);
                textView.setSelected(true);
                textView.setBackgroundColor(Color.parseColor("#FF4B48"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses exactly what onTabSelected applied, so only one tab shows the
                // highlight.
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tvHighestTabTitle);
                textView.setSelected(false);
                textView.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initData() {
        getHighestData();
    }

    @Override
    public void initView() {
        mTitleList = new ArrayList<>();
        mHashIdList = new ArrayList<>();
        mFragments = new ArrayList<>();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_highest;
    }

    public class HighestPagerAdapter extends FragmentPagerAdapter {

        public HighestPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions line up with mTitleList because mFragments was filled by looping over that
            // list.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }
}

/*
 * Shows two ranking pages, HighestFragment and PopularityFragment, in a ViewPager driven by a
 * scrollable TabLayout. initView creates the page list and reads the tab titles from a string
 * array. initTabLayout, called from initData, reads both fields, so it depends on initView having
 * run first. Each tab gets a custom title view whose text size marks selection: 20 when selected,
 * 16 otherwise.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.FragmentBillboardBinding;

import gzqf.lxypzj.sdjkjn.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * 排行榜
 * 最热，最火
 */
public class BillboardFragment extends BaseNoModelFragment<FragmentBillboardBinding> {
    /**
     * Pages in tab order; the page at index i is labelled by titles[i].
     */
    private List<Fragment> fragmentList;
    /**
     * Must hold at least as many entries as fragmentList, because getTabView and getPageTitle both
     * index it by page position.
     */
    private String[] titles;

    /**
     * Builds a fresh custom tab view at the unselected size of 16; the selected tab is enlarged
     * separately.
     */
    private View getTabView(int position) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_billboard_tab, null);
        TextView tvTitle = tabView.findViewById(R.id.tvBillboardTabTitle);
        tvTitle.setText(titles[position]);
        tvTitle.setTextSize(16);
        return tabView;
    }

    private void initTabLayout() {
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        BillboardPagerAdapter pagerAdapter = new BillboardPagerAdapter(getChildFragmentManager());
        // The limit equals the page count (2 here), so neither page is torn down when the user
        // switches between them.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager recreates the tabs from the adapter's page titles, so the custom
        // views must be attached after this call or they would be discarded.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = getTabView(i);
                tab.setCustomView(tabView);
            }
        }
        // Tab 0 is already selected before the listener below is added, so it gets the enlarged
        // size here by hand.
        TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(0);
        View customView = tabAt.getCustomView();
        TextView textView = customView.findViewById(R.id.tvBillboardTabTitle);
        textView.setTextSize(20);

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step with a tapped tab; the resizing below then mirrors the
                // new selection.
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());

                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tvBillboardTabTitle);
                textView.setTextSize(20);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tvBillboardTabTitle);
                textView.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        initTabLayout();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        fragmentList = new ArrayList<>();
        // Titles come from resources, while the pages are added in code below, so the array order
        // must match the add order.
        titles = getResources().getStringArray(R.array.billboard_title);
        HighestFragment highestFragment = new HighestFragment();
        PopularityFragment popularityFragment = new PopularityFragment();
        fragmentList.add(highestFragment);
        fragmentList.add(popularityFragment);

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_billboard;
    }

    public class BillboardPagerAdapter extends FragmentPagerAdapter {

        public BillboardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in initView rather than new ones.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}

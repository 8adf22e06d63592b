/*
 * Sets up the home page. initView loads the tab titles and creates the five page fragments.
 * initData then attaches a pager adapter backed by those arrays and links the tab bar to the
 * pager. The inner adapter reads the fragment's arrays, so initView must run before initData.
 */
package flc.ast.fragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.home.TabAnimeFragment;
import flc.ast.home.TabFilmFragment;
import flc.ast.home.TabHomeFragment;
import flc.ast.home.TabKoreanFragment;
import flc.ast.home.TabTvFragment;

import gzqf.lxypzj.sdjkjn.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The home page: tabs over the home, TV, film, anime and Korean lists. The string array follows
 * the order of the pages.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    private Fragment[] fragments;
    private String[] titles;

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Entry i labels fragments[i]; with fewer than five entries, getPageTitle throws
        // ArrayIndexOutOfBoundsException.
        titles = getResources().getStringArray(R.array.home_title);
        fragments = new Fragment[]{new TabHomeFragment(), new TabTvFragment(), new TabFilmFragment(),
            new TabAnimeFragment(), new TabKoreanFragment()};
    }

    @Override
    public void initData() {
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Every page stays alive once created, as on the billboard.
        mDataBinding.viewPager.setOffscreenPageLimit(fragments.length);
        // The child fragment manager makes the pages children of this fragment;
        // FragmentPagerAdapter calls getItem only for a position it has not already attached.
        mDataBinding.viewPager.setAdapter(new HomePagerAdapter(getChildFragmentManager()));
        // Creates one tab per adapter page, five here, each labelled by getPageTitle.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }

    public class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}

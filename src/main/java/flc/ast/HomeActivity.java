package flc.ast;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.BillboardFragment;
import flc.ast.fragment.FindFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.ScreenFragment;

import gzqf.lxypzj.sdjkjn.R;

/**
 * The launcher: a content area over the control bar, whose five entries follow the pages' types
 * (1 home, 2 find, 3 billboard, 4 screen, 5 mine). Each page is added the first time its entry is
 * chosen and is then only shown or hidden, so MineFragment sees onHiddenChanged when shown again.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * MineFragment hides the bar during multi-select and shows it again afterwards.
     */
    public LinearLayout mLlHomeControl;
    private Fragment[] mFragments;
    private TextView[] mEntries;
    private int mCurrent = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mLlHomeControl = mDataBinding.llHomeControl;
        mFragments = new Fragment[]{new HomeFragment(), new FindFragment(), new BillboardFragment(),
            new ScreenFragment(), new MineFragment()};
        mEntries = new TextView[]{mDataBinding.tvHomeHome, mDataBinding.tvHomeFind,
            mDataBinding.tvHomeBillboard, mDataBinding.tvHomeScreen, mDataBinding.tvHomeMine};
        for (TextView entry : mEntries) {
            entry.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mEntries.length; i++) {
            if (mEntries[i] == v) {
                showPage(i);
                return;
            }
        }
    }

    private void showPage(int index) {
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
            mEntries[mCurrent].setSelected(false);
        }
        Fragment fragment = mFragments[index];
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.flHomeContent, fragment);
        }
        transaction.commitNow();
        mEntries[index].setSelected(true);
        mCurrent = index;
    }
}

/*
 * Handles one page of home list results for a HomeFragment, with the fragment's page counter
 * choosing the branch. Page 1 replaces the adapter's list and later pages append to it. On failure
 * a short toast shows the error and the adapter is left as it was. In every case the refresh
 * layout is called afterwards: i() for page 1 and h() for later pages, so both the success and
 * failure paths end the same way.
 */
package app.ui.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;

import java.util.List;

import listener.ResultListener;

public final class HomeResultCallback implements ResultListener {
    public final HomeFragment fragment;

    public HomeResultCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean can, String error, Object result) {
        List list = (List) result;
        if (can) {
            if (HomeFragment.getPage(fragment) == 1) {
                HomeFragment.getHomeAdapter(fragment).setList(list);
                ((FragmentHomeBinding) fragment.mDataBinding).refreshLayout.i();
            } else {
                HomeFragment.getHomeAdapter(fragment).addData(list);
                SmartRefreshLayout refreshLayout = ((FragmentHomeBinding) fragment.mDataBinding).refreshLayout;
                // The argument is 300 minus (current millis minus A0), clamped to 0..300 and
                // shifted 16 bits left; for example, a difference of 120 gives 180 << 16.
                refreshLayout.h(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.A0)), 300) << 16, false);
            }
        } else {
            ToastUtils.showShort(error);
            if (HomeFragment.getPage(fragment) == 1) {
                ((FragmentHomeBinding) fragment.mDataBinding).refreshLayout.i();
            } else {
                SmartRefreshLayout refreshLayout = ((FragmentHomeBinding) fragment.mDataBinding).refreshLayout;
                refreshLayout.h(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.A0)), 300) << 16, false);
            }
        }
    }
}

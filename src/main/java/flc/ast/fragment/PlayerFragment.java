/*
 * Offers three entries. Two first request a media-access permission, each with its own description
 * text and result callback, and one opens LinkActivity directly; nothing is loaded up front.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.LinkActivity;
import flc.ast.databinding.FragmentPlayerBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

import app.ui.callback.SelectTypeOneCallback;
import app.ui.callback.SelectTypeTwoCallback;

public class PlayerFragment extends BaseNoModelFragment<FragmentPlayerBinding> {

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_player;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.itemPageWill);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.itemPageFav);

        mDataBinding.tvOpenAudioPlayer.setOnClickListener(this);
        mDataBinding.tvOpenFilmPlayer.setOnClickListener(this);
        mDataBinding.tvNet.setOnClickListener(this);
    }

    /**
     * Left empty because the page only reacts to clicks.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvOpenAudioPlayer) {
            // Both player buttons request the same permission and differ only in the description
            // string and the callback, so the callback decides what happens once the request is
            // resolved.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(2131886279))
                .callback(new SelectTypeOneCallback(this))
                .request();
        } else if (id == R.id.tvOpenFilmPlayer) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(2131886280))
                .callback(new SelectTypeTwoCallback(this))
                .request();
        } else if (id == R.id.tvNet) {
            // The network entry needs no permission and starts its activity at once.
            startActivity(LinkActivity.class);
        }
    }
}

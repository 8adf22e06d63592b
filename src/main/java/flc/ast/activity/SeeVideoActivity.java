/*
 * Plays one chosen local video. initView fills in the name, attaches a MediaController for the
 * playback controls and sets the path. initData, which BaseAc calls right after initView, then
 * starts playback, so the path is always set before start.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.MediaController;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySeeVideoBinding;

import gzqf.lxypzj.sdjkjn.R;

/**
 * Plays the local video in seeVideoBean, which the caller sets before starting this screen.
 */
public class SeeVideoActivity extends BaseAc<ActivitySeeVideoBinding> {

    /**
     * Must be set before launch, because initView reads it at once and a null value throws there.
     */
    public static SelectMediaEntity seeVideoBean;

    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }

    @Override
    public void initView() {
        mDataBinding.tvSeeVideoBack.setOnClickListener(this);
        mDataBinding.tvSeeVideoName.setText(seeVideoBean.getMediaName());
        mDataBinding.videoView.setMediaController(new MediaController(mContext));
        mDataBinding.videoView.setVideoPath(seeVideoBean.getPath());
    }

    @Override
    public void initData() {
        mDataBinding.videoView.start();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSeeVideoBack) {
            finish();
        }
    }
}

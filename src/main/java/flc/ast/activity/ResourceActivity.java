/*
 * Lets the user pick local videos, pictures or audio and cast the choice to a receiver device
 * through CastScreenManager's sourceSdk. The static resourceType, set before start, picks the mode
 * in initView: 1 is a video grid, 2 a picture grid plus a strip of chosen paths, and 3 an audio
 * list. Each mode is filled by a background load that drops missing files. Video and audio keep a
 * single pick in tmpPos and mSelectPath, while pictures track checked state on the entities and
 * their paths in mSelectPicAdapter, up to nine. Confirm casts the video or audio path through
 * pushPlay, or hands the picture paths to ScreenPicActivity.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.ResourceAudioAdapter;
import flc.ast.adapter.ResourcePicAdapter;
import flc.ast.adapter.ResourceVideoAdapter;
import flc.ast.adapter.SelectPicAdapter;
import flc.ast.databinding.ActivityResoureBinding;

import gzqf.lxypzj.sdjkjn.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import cast.CastScreenManager;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import media.LocalMediaLoader;

public class ResourceActivity extends BaseAc<ActivityResoureBinding> {
    /**
     * Chooses the mode: 1 video, 2 picture, 3 audio. Any other value leaves every adapter unset,
     * and confirm then does nothing.
     */
    public static int resourceType;

    private CastScreenManager mCastScreenManager;
    private ResourceAudioAdapter mAudioAdapter;
    private ResourcePicAdapter mPicAdapter;
    private SelectPicAdapter mSelectPicAdapter;
    private ResourceVideoAdapter mVideoAdapter;
    /**
     * Path of the selected video or audio; it stays empty until a pick, and the confirm check
     * treats empty as nothing chosen.
     */
    private String mSelectPath;
    /**
     * Index of the currently marked video or audio item, used to clear its mark when another is
     * picked; starts at 0.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_resoure;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        tmpPos = 0;
        mSelectPath = "";
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
        switch (resourceType) {
            case 1:
                mDataBinding.titleView.setText(R.string.video_screen_name);
                mDataBinding.confirmView.setText(R.string.confirm1);
                mDataBinding.resourceRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                mVideoAdapter = new ResourceVideoAdapter();
                mDataBinding.resourceRecycler.setAdapter(mVideoAdapter);
                mVideoAdapter.setOnItemClickListener(this);
                getVideoData();
                break;

            case 2:
                mDataBinding.titleView.setText(R.string.pic_screen_name);
                mDataBinding.resourceRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                mPicAdapter = new ResourcePicAdapter();
                mDataBinding.resourceRecycler.setAdapter(mPicAdapter);
                mPicAdapter.setOnItemClickListener(this);

                mDataBinding.selectedRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                mSelectPicAdapter = new SelectPicAdapter();
                mDataBinding.selectedRecycler.setAdapter(mSelectPicAdapter);
                mSelectPicAdapter.setOnItemClickListener(this);
                // The label shows the chosen-picture count, which is 0 at this point.
                mDataBinding.confirmView.setText(getString(R.string.confirm_name, mSelectPicAdapter.getData().size()));
                getPicData();
                break;

            case 3:
                mDataBinding.titleView.setText(R.string.audio_screen_name);
                mDataBinding.confirmView.setText(R.string.confirm1);
                mDataBinding.resourceRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                mAudioAdapter = new ResourceAudioAdapter();
                mDataBinding.resourceRecycler.setAdapter(mAudioAdapter);
                mAudioAdapter.setOnItemClickListener(this);
                getAudioData();
                break;
        }
    }

    @Override
    public void initData() {

    }

    private void getVideoData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // media type 2 loads videos
                List<SelectMediaEntity> list = LocalMediaLoader.loadMedia(mContext, 2);
                for (int i = 0; i < list.size(); i++) {
                    // Decrementing i after a removal re-checks the index the next item slid into.
                    if (!FileUtils.isFileExists(list.get(i).getPath())) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                // An empty result hides the list and shows the no-data view instead.
                if (selectMediaEntities.size() == 0) {
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    mDataBinding.resourceRecycler.setVisibility(View.GONE);
                } else {
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    mDataBinding.resourceRecycler.setVisibility(View.VISIBLE);
                    mVideoAdapter.setList(selectMediaEntities);
                }
            }
        });
    }

    private void getPicData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // media type 1 loads pictures
                List<SelectMediaEntity> list = LocalMediaLoader.loadMedia(mContext, 1);
                for (int i = 0; i < list.size(); i++) {
                    if (!FileUtils.isFileExists(list.get(i).getPath())) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities.size() == 0) {
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    mDataBinding.resourceRecycler.setVisibility(View.GONE);
                } else {
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    mDataBinding.resourceRecycler.setVisibility(View.VISIBLE);
                    mPicAdapter.setList(selectMediaEntities);
                }
            }
        });
    }

    private void getAudioData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> list = MediaLoader.loadAudio();
                for (int i = 0; i < list.size(); i++) {
                    // Besides missing files, paths ending in ".mid" are also dropped.
                    if (!FileUtils.isFileExists(list.get(i).getPath()) || list.get(i).getPath().endsWith(".mid")) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<AudioBean> audioBeans) {
                if (null == audioBeans || audioBeans.size() == 0) {
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    mDataBinding.resourceRecycler.setVisibility(View.GONE);
                    return;
                }
                mDataBinding.noDataView.setVisibility(View.GONE);
                mDataBinding.resourceRecycler.setVisibility(View.VISIBLE);
                mAudioAdapter.setList(audioBeans);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivResourceBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ResourcePicAdapter) {
            SelectMediaEntity pic = mPicAdapter.getItem(position);
            // A checked picture is unchecked and its path removed from the strip. An unchecked one
            // is checked and added, unless nine are already chosen, in which case a toast shows
            // and nothing changes.
            if (pic.isChecked()) {
                pic.setChecked(false);
                mSelectPicAdapter.remove(pic.getPath());
            } else {
                if (mSelectPicAdapter.getData().size() == 9) {
                    ToastUtils.showShort(getString(R.string.max_select_pic_number_name, 9));
                    return;
                }
                pic.setChecked(true);
                mSelectPicAdapter.addData(pic.getPath());
            }
            // Only the tapped cell is redrawn, and the label shows the new count, for example 3
            // after the third pick.
            mPicAdapter.notifyItemChanged(position);
            mDataBinding.confirmView.setText(getString(R.string.confirm_name, mSelectPicAdapter.getData().size()));
        } else if (adapter instanceof SelectPicAdapter) {
            // Tapping a path in the strip removes it, then scans the grid for the entity with the
            // same path to uncheck it, stopping at the first match.
            String imgPath = mSelectPicAdapter.getItem(position);
            mSelectPicAdapter.removeAt(position);
            for (int i = 0; i < mPicAdapter.getData().size(); i++) {
                if (imgPath.equals(mPicAdapter.getData().get(i).getPath())) {
                    mPicAdapter.getData().get(i).setChecked(false);
                    mPicAdapter.notifyItemChanged(i);
                    break;
                }
            }

            mDataBinding.confirmView.setText(getString(R.string.confirm_name, mSelectPicAdapter.getData().size()));
        } else if (adapter instanceof ResourceVideoAdapter) {
            SelectMediaEntity videoBean = mVideoAdapter.getItem(position);
            // Clears the mark at the previous tmpPos before marking the tapped item. Because
            // tmpPos starts at 0, the first tap clears item 0 whether or not it was marked.
            mVideoAdapter.getItem(tmpPos).setChecked(false);
            videoBean.setChecked(true);
            mVideoAdapter.notifyDataSetChanged();
            tmpPos = position;
            mSelectPath = videoBean.getPath();
        } else if (adapter instanceof ResourceAudioAdapter) {
            AudioBean audioBean = mAudioAdapter.getItem(position);
            mAudioAdapter.getItem(tmpPos).setSelected(false);
            audioBean.setSelected(true);
            mAudioAdapter.notifyDataSetChanged();
            tmpPos = position;
            mSelectPath = audioBean.getPath();
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Only the confirm button is handled here; other views return at once.
        if (view.getId() != R.id.tvResourceConfirm) {
            return;
        }

        switch (resourceType) {
            case 1:
                if (TextUtils.isEmpty(mSelectPath)) {
                    ToastUtils.showShort(R.string.screen_video_tips);
                    return;
                }
                break;

            case 2:
                if (mSelectPicAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.screen_pic_tips);
                    return;
                }

                // ScreenPicActivity reads the chosen paths from this static field, so it is set
                // before the screen is started; picture mode returns without casting.
                ScreenPicActivity.screenPicList = mSelectPicAdapter.getData();
                startActivity(ScreenPicActivity.class);
                return;

            case 3:
                if (TextUtils.isEmpty(mSelectPath)) {
                    ToastUtils.showShort(R.string.screen_audio_tips);
                    return;
                }
                break;

            default:
                return;
        }
        // Reached only in video or audio mode after the selected path was checked to be non-empty.
        pushPlay(mSelectPath);
    }

    private void pushPlay(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        // Audio mode sets type 101; the other mode reaching here, video, sets 102.
        info.setType(resourceType == 3 ? 101 : 102);
        Uri uri = Uri.parse(path);
        // A path that parses to a content-scheme URI is passed with setLocalUri; anything else,
        // such as a file-system path, goes in with setLocalPath.
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        mCastScreenManager.sourceSdk.startPlayMedia(info);
        // The success toast is shown right after the play call, without waiting for any result.
        ToastUtils.showShort(R.string.screen_success);
    }
}

/*
 * Casts chosen pictures one at a time and previews the current one. The static screenPicList must
 * be set with at least one path before start. initView previews its first entry and lists every
 * path in a horizontal strip with position 0 highlighted, and initData casts that first entry.
 * Tapping a strip item moves the highlight, updates the preview and casts that picture.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.adapter.ScreenPicAdapter;
import flc.ast.databinding.ActivityScreenPicBinding;

import gzqf.lxypzj.sdjkjn.R;

import java.util.List;

import cast.CastScreenManager;

import stark.common.basic.utils.UriUtil;

public class ScreenPicActivity extends BaseAc<ActivityScreenPicBinding> {
    public static List<String> screenPicList;

    private CastScreenManager mCastScreenManager;
    private ScreenPicAdapter mScreenPicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_screen_pic;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mCastScreenManager = CastScreenManager.getInstance();
        Glide.with(mContext).load(screenPicList.get(0)).into(mDataBinding.picImage);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.picRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mScreenPicAdapter = new ScreenPicAdapter();
        mDataBinding.picRecycler.setAdapter(mScreenPicAdapter);
        mScreenPicAdapter.selectedPosition = 0;
        mScreenPicAdapter.setList(screenPicList);
        mScreenPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        pushPlay(screenPicList.get(0));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mScreenPicAdapter.selectedPosition = position;
        // A full refresh redraws both the previously highlighted cell and the new one.
        mScreenPicAdapter.notifyDataSetChanged();
        Glide.with(mContext).load(mScreenPicAdapter.getItem(position)).into(mDataBinding.picImage);
        pushPlay(mScreenPicAdapter.getItem(position));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivScreenPicBack) {
            finish();
        }
    }

    private void pushPlay(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        // Every picture is cast with type 103.
        info.setType(103);
        Uri uri = Uri.parse(path);
        // A content-scheme URI is passed with setLocalUri, and any other path with setLocalPath.
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        mCastScreenManager.sourceSdk.startPlayMedia(info);
        // The toast appears right after the play call, for the first picture and for each tap.
        ToastUtils.showShort(R.string.screen_success);
    }
}

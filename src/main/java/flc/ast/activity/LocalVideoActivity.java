/*
 * Shows the device's local videos in a two-column grid and opens a tapped one for viewing.
 * initView builds the grid and its adapter. initData then starts a background load, and the
 * filtered result is handed to the adapter on the callback side. A tap stores the tapped item in
 * SeeVideoActivity's static field before starting that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.LocalVideoAdapter;
import flc.ast.databinding.ActivityLocalVideoBinding;

import gzqf.lxypzj.sdjkjn.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.LocalMediaLoader;

import stark.common.basic.utils.RxUtil;

public class LocalVideoActivity extends BaseAc<ActivityLocalVideoBinding> {

    private LocalVideoAdapter mLocalVideoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_local_video;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mLocalVideoAdapter = new LocalVideoAdapter();
        mDataBinding.recyclerView.setAdapter(mLocalVideoAdapter);
        mLocalVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getVideoData();
    }

    private void getVideoData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // media type 2 loads videos; only existing mp4 files are kept
                List<SelectMediaEntity> list = LocalMediaLoader.loadMedia(mContext, 2);
                // Removing at index i shifts the later items left, so i-- makes the loop check the
                // same index again. For example, with [a, b, c] and a removed, b slides to index 0
                // and is checked next.
                for (int i = 0; i < list.size(); i++) {
                    if (!FileUtils.isFileExists(list.get(i).getPath())
                        || !FileUtils.getFileExtension(list.get(i).getPath()).equals("mp4")) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                // Replaces whatever the adapter held with the filtered list.
                mLocalVideoAdapter.setNewInstance(selectMediaEntities);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLocalVideoBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // SeeVideoActivity reads the clicked entity from this static field, so it is assigned
        // before the screen is started.
        SeeVideoActivity.seeVideoBean = mLocalVideoAdapter.getItem(position);
        startActivity(SeeVideoActivity.class);
    }
}

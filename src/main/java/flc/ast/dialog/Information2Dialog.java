/*
 * Shows the details of one selected media item in a dialog anchored to the top-left: name, folder,
 * formatted size, date added, path information, duration and, once it has been read, the pixel
 * resolution. setBean must be called before the dialog is shown, because initView reads the stored
 * entity without a null check.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import util.FileSizeUtil;
import util.SizeFormatUtil;

import flc.ast.databinding.DialogInformation2Binding;

import gzqf.lxypzj.sdjkjn.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class Information2Dialog extends BaseSmartDialog<DialogInformation2Binding> {

    private SelectMediaEntity albumBean;

    public Information2Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_information2;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.LEFT;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View dialogRootView) {
        mDataBinding.nameView.setText(albumBean.getMediaName());
        // The directory part of the path with its trailing separator: "/sdcard/DCIM/a.mp4" gives
        // "/sdcard/DCIM/", and a path with no separator leaves the text empty.
        mDataBinding.pathView.setText(FileUtils.getDirName(albumBean.getPath()));
        mDataBinding.sizeView.setText(SizeFormatUtil.formatSize(albumBean.getSize()));
        // getDateAdded is in seconds and TimeUtils expects milliseconds, so the value is scaled by
        // 1000; the long literal keeps the product in long arithmetic.
        mDataBinding.dateView.setText(TimeUtils.millis2String(albumBean.getDateAdded() * 1000L, "yyyy-MM-dd HH:mm"));
        mDataBinding.folderView.setText(FileSizeUtil.getPathInfo(albumBean.getPath()));
        // Metadata is read in doBackground and delivered to accept, which fills the resolution as
        // width X height, such as 1920 X 1080; accept leaves the view unchanged for a null result.
        RxUtil.create(new RxUtil.Callback<MediaMetadataInfo>() {
            @Override
            public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
                emitter.onNext(MediaUtil.getMediaMetadataInfo(albumBean.getPath()));
            }

            @Override
            public void accept(MediaMetadataInfo metadataInfo) {
                if (metadataInfo != null) {
                    mDataBinding.resolutionView.setText(metadataInfo.getWidth() + " X " + metadataInfo.getHeight());
                }
            }
        });
        // Milliseconds are shown as minutes and seconds with no hour field, so 125000 gives 02:05.
        mDataBinding.durationView.setText(TimeUtils.millis2String(albumBean.getDuration(), "mm:ss"));
    }

    public void setBean(SelectMediaEntity albumBean) {
        this.albumBean = albumBean;
    }
}

package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.p_2;
import com.stark.picselect.entity.SelectMediaEntity;

import util.FileSizeUtil;
import util.SizeFormatUtil;
import util.TimeFormatUtil;

import flc.ast.databinding.DialogInformation2Binding;

import gzqf.lxypzj.sdjkjn.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Call setBean before the dialog is shown, because initView dereferences albumBean with no null
 * check.
 */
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
        TextView pathView = mDataBinding.pathView;
        String path = albumBean.getPath();
        // reading the static field initializes FileSizeUtil
        int fileFlag = FileSizeUtil.flag;
        boolean isBlank = p_2.j(path);
        // directory part of the path, including the trailing separator
        String dirName = "";
        // For "/sdcard/DCIM/a.mp4" the result is "/sdcard/DCIM/". A path with no separator leaves
        // the text empty.
        if (!isBlank) {
            int lastIndexOf = path.lastIndexOf(File.separator);
            if (lastIndexOf != -1) {
                lastIndexOf++;
                dirName = path.substring(0, lastIndexOf);
            }
        }
        pathView.setText(dirName);
        mDataBinding.sizeView.setText(SizeFormatUtil.formatSize(albumBean.getSize()));
        // getDateAdded is multiplied by 1000L, which makes the product a long in milliseconds.
        mDataBinding.dateView.setText(TimeFormatUtil.formatTime(albumBean.getDateAdded() * 1000L, "yyyy-MM-dd HH:mm"));
        mDataBinding.folderView.setText(FileSizeUtil.getPathInfo(albumBean.getPath()));
        // Metadata is read off the main thread, and the result is applied in accept.
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                emitter.onNext(MediaUtil.getMediaMetadataInfo(albumBean.getPath()));
            }

            @Override
            public void accept(Object o) {
                MediaMetadataInfo metadataInfo = (MediaMetadataInfo) o;
                // If no metadata is returned, the resolution view keeps its layout text.
                if (metadataInfo != null) {
                    mDataBinding.resolutionView.setText(metadataInfo.getWidth() + " X " + metadataInfo.getHeight());
                }
            }
        });
        mDataBinding.durationView.setText(TimeFormatUtil.formatTime(albumBean.getDuration(), "mm:ss"));
    }

    public void setBean(SelectMediaEntity albumBean) {
        this.albumBean = albumBean;
    }
}

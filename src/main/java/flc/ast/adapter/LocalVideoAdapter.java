/*
 * Lists local videos with a frame preview, duration, file name and file size. Every value is read
 * while binding, either from the SelectMediaEntity or from the file at its path.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import gzqf.lxypzj.sdjkjn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class LocalVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public LocalVideoAdapter() {
        super(1);
        addItemProvider(new LocalVideoItemProvider());
    }

    public class LocalVideoItemProvider extends BaseItemProvider<SelectMediaEntity> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_local_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity data) {
            RoundImageView imageView = helper.getView(R.id.ivLocalVideoImage);
            // Glide decodes a still frame from the local file path, with no caching options set.
            Glide.with(context).load(data.getPath()).into(imageView);

            // The duration is treated as milliseconds and shown as minutes and seconds; for
            // example, 75000 becomes "01:15".
            helper.setText(R.id.tvLocalVideoTime, TimeUtils.millis2String(data.getDuration(), "mm:ss"));
            helper.setText(R.id.tvLocalVideoName, data.getMediaName());
            // FileUtils.getSize reads the file on each bind and returns its size as readable text.
            helper.setText(R.id.tvLocalVideoSize, FileUtils.getSize(data.getPath()));
        }
    }
}

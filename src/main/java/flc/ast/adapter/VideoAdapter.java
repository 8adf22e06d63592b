/*
 * Lists local videos as a rounded frame and a duration. Glide loads a still from each entity's
 * file path, and TimeUtils turns the duration into minutes and seconds text.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import gzqf.lxypzj.sdjkjn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

/**
 * The screen page's strip of local videos: a frame of each video and its duration.
 */
public class VideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public VideoAdapter() {
        super(1);
        addItemProvider(new VideoItemProvider());
    }

    public class VideoItemProvider extends BaseItemProvider<SelectMediaEntity> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity data) {
            RoundImageView imageView = helper.getView(R.id.ivVideoImage);
            Glide.with(context).load(data.getPath()).into(imageView);
            // The duration is passed as milliseconds and formatted with an mm:ss pattern. That
            // pattern has no hour field, so only minutes and seconds ever appear in the text.
            helper.setText(R.id.tvVideoTime, TimeUtils.millis2String(data.getDuration(), "mm:ss"));
        }
    }
}

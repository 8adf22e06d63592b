/*
 * Shows picked videos as rounded frame previews with a selector and a duration label, taken from
 * each SelectMediaEntity's path, checked flag and duration. Glide decodes a frame from each local
 * path with full disk caching and a tenth-size preview.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.TimeUtils;

import gzqf.lxypzj.sdjkjn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class ResourceVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public ResourceVideoAdapter() {
        super(3);
        addItemProvider(new ResourceVideoItemProvider());
    }

    public class ResourceVideoItemProvider extends BaseItemProvider<SelectMediaEntity> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_resource_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity data) {
            RoundImageView imageView = helper.getView(R.id.ivResourceVideoImage);
            Glide.with(getContext()).load(data.getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(imageView);

            // The selector state follows isChecked and is set on every bind, so a recycled row
            // never keeps another item's state.
            helper.getView(R.id.ivResourceVideoSelector).setSelected(data.isChecked());
            // The duration is read as milliseconds and shown as minutes and seconds; for example,
            // 125000 becomes "02:05".
            helper.setText(R.id.tvResourceVideoTime, TimeUtils.millis2String(data.getDuration(), "mm:ss"));
        }
    }
}

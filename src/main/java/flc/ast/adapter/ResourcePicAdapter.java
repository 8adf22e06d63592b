/*
 * Shows picked images as rounded thumbnails with a selector overlay, driven by each
 * SelectMediaEntity's path and checked flag. The provider reaches Glide through getContext().
 * Images are cached on disk both as source and resized, and a tenth-size preview loads first.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import gzqf.lxypzj.sdjkjn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class ResourcePicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public ResourcePicAdapter() {
        super(3);
        addItemProvider(new ResourcePicItemProvider());
    }

    public class ResourcePicItemProvider extends BaseItemProvider<SelectMediaEntity> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_resource_pic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity data) {
            RoundImageView imageView = helper.getView(R.id.ivResourcePicImage);
            Glide.with(getContext()).load(data.getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(imageView);

            // The selector mirrors isChecked, so toggling an entity's checked flag shows only when
            // that row rebinds.
            helper.getView(R.id.ivResourcePicSelector).setSelected(data.isChecked());
        }
    }
}

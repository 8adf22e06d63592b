/*
 * Shows each chosen picture path as a small rounded image. The adapter holds plain path strings,
 * and its single provider loads each one with Glide.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.lxypzj.sdjkjn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

/**
 * The strip of chosen pictures under the picture grid, one small image per path.
 */
public class SelectPicAdapter extends StkProviderMultiAdapter<String> {
    public SelectPicAdapter() {
        super(1);
        addItemProvider(new SelectPicItemProvider());
    }

    public class SelectPicItemProvider extends BaseItemProvider<String> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_pic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String data) {
            RoundImageView imageView = helper.getView(R.id.ivSelectPicImage);
            // Glide ties the request to this view, so a recycled row's earlier load is replaced by
            // the new path's load.
            Glide.with(context).load(data).into(imageView);
        }
    }
}

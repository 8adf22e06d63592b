/*
 * Shows tag resources as rounded images through one provider registered on
 * StkProviderMultiAdapter. Each row loads the tag's URL through Glide with full disk caching and a
 * tenth-size preview.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.lxypzj.sdjkjn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkTagResBean;

public class ExploreAdapter extends StkProviderMultiAdapter<StkTagResBean> {
    public ExploreAdapter() {
        super(2);
        addItemProvider(new ExploreItemProvider());
    }

    public class ExploreItemProvider extends BaseItemProvider<StkTagResBean> {
        @Override
        public int getItemViewType() {
            // The adapter chooses a provider by matching this value against the row's view type,
            // so the two must agree.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_explore;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkTagResBean data) {
            RoundImageView imageView = helper.getView(R.id.ivExploreImage);
            // Only the URL is bound; no other field of the tag appears in this row.
            Glide.with(context).load(data.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(imageView);
        }
    }
}

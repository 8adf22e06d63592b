/*
 * Lists resources with a thumbnail, name, description and score through one provider of view type
 * 1. The image uses Glide with full disk caching and a tenth-size preview.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.lxypzj.sdjkjn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class PopularityAdapter extends StkProviderMultiAdapter<StkResBean> {
    public PopularityAdapter() {
        addItemProvider(new PopularityItemProvider());
    }

    public class PopularityItemProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_popularity;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean data) {
            RoundImageView imageView = helper.getView(R.id.ivPopularityImage);
            Glide.with(context).load(data.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(imageView);

            helper.setText(R.id.tvPopularityName, data.getName());
            // The score is not read from the bean. It joins MathUtil.randomInt(8, 9) and
            // MathUtil.randomInt(0, 9) with a dot, so 8 and 0 give "8.0", and it is rebuilt each
            // time the row is rebound.
            helper.setText(R.id.tvPopularityScore, MathUtil.randomInt(8, 9) + "." + MathUtil.randomInt(0, 9));
            helper.setText(R.id.tvPopularityDesc, data.getDesc());
        }
    }
}

/*
 * Binds resource items into cards with a thumbnail, a name and a description, through one provider
 * for view type 1. Glide loads each thumbnail with full disk caching and a preview at a 0.1 size
 * multiplier, so rows that scroll back into view reuse cached images.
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
import stark.common.bean.StkResBean;

public class TodayHotAdapter extends StkProviderMultiAdapter<StkResBean> {

    public TodayHotAdapter() {
        super(1);
        addItemProvider(new TodayHotProvider());
    }

    public class TodayHotProvider extends BaseItemProvider<StkResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_today_hot;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean beanData) {
            RoundImageView ivRoundImageView = helper.getView(R.id.ivTodayHotImage);
            // The image comes from getThumbUrl, a separate field from the item's own URL. The
            // request targets the view, so a recycled row's load replaces the previous one.
            Glide.with(context).load(beanData.getThumbUrl()).
                    diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(ivRoundImageView);
            // Name and description are copied straight from the bean each time a row is bound.
            helper.setText(R.id.tvTodayHotName, beanData.getName());
            helper.setText(R.id.tvTodayHotDesc, beanData.getDesc());
        }
    }
}

/*
 * Binds resources as rows with a name, a description, a Glide thumbnail, a position-based icon and
 * a selector. If no collection list is set, or it is empty, the selector follows the item's own
 * isSelected flag. Otherwise the selector is on when any collection has the same URL as the item.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CollectionBean;

import gzqf.lxypzj.sdjkjn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class TvChildAdapter extends StkProviderMultiAdapter<StkResBean> {

    /**
     * Shared from TvAdapter. Null or empty makes rows fall back to each bean's isSelected flag.
     */
    public List<CollectionBean> selectedCollections;

    public TvChildAdapter() {
        addItemProvider(new TvChildProvider());
    }

    public class TvChildProvider extends BaseItemProvider<StkResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tv_child;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean beanData) {
            helper.setText(R.id.tvTvChildName, beanData.getName());
            helper.setText(R.id.tvTvChildDesc, beanData.getDesc());
            RoundImageView rivImage = helper.getView(R.id.ivTvChildImage);
            Glide.with(context).load(beanData.getThumbUrl()).
                    diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(rivImage);
            int index = helper.getBindingAdapterPosition();
            // Only the row at position 0 gets the azhidin icon, and every other row gets arebo.
            helper.setImageResource(R.id.ivTvChildIcon, index == 0 ? R.drawable.azhidin : R.drawable.arebo);
            // with a collection list, an item is selected when its url is collected
            if (selectedCollections == null || selectedCollections.size() == 0) {
                helper.getView(R.id.ivTvChildSelector).setSelected(beanData.isSelected());
            } else {
                boolean collected = false;
                // This is a linear scan on each bind that stops at the first match. For example,
                // with collections of URLs a and b and an item of URL b, the match is found on the
                // second entry and the selector is turned on.
                for (CollectionBean collectionBean : selectedCollections) {
                    // equals is called on the collection's URL, with the item's URL as the
                    // argument.
                    if (collectionBean.getUrl().equals(beanData.getUrl())) {
                        collected = true;
                        break;
                    }
                }
                helper.getView(R.id.ivTvChildSelector).setSelected(collected);
            }
        }
    }
}

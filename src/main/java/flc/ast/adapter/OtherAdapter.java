/*
 * Shows a plain resource list on the same row layout as the ranked list, with the rank badge
 * always hidden. Each row gets a thumbnail, name, description and a score built from
 * MathUtil.randomInt. Its follow marker is found by URL in the public followUps list, or taken
 * from the bean's own selected flag when that list is null or empty.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CollectionBean;

import gzqf.lxypzj.sdjkjn.R;

import java.util.List;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class OtherAdapter extends StkProviderMultiAdapter<StkResBean> {

    /**
     * The host sets this before rows bind. Matching compares each entry's URL with the bean's URL
     * using String.equals.
     */
    public List<CollectionBean> followUps;

    public OtherAdapter() {
        addItemProvider(new OtherItemProvider());
    }

    public class OtherItemProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_highest;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean data) {
            RoundImageView imageView = helper.getView(R.id.ivHighestImage);
            Glide.with(context).load(data.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(imageView);

            // item_highest includes a badge view, which is taken out of the layout on every row
            // because this list has no ranks.
            helper.setGone(R.id.ivHighestIndex, true);
            helper.setText(R.id.tvHighestName, data.getName());
            helper.setText(R.id.tvHighestScore, MathUtil.randomInt(8, 9) + "." + MathUtil.randomInt(0, 9));
            helper.setText(R.id.tvHighestDesc, data.getDesc());

            // For example, if followUps holds two entries and the second has the row's URL, the
            // loop stops there and the marker is selected. With no match the marker is cleared,
            // even when the bean itself is selected.
            if (followUps != null && followUps.size() != 0) {
                boolean followed = false;
                for (CollectionBean followUp : followUps) {
                    if (followUp.getUrl().equals(data.getUrl())) {
                        followed = true;
                        break;
                    }
                }
                helper.getView(R.id.ivHighestFollowUp).setSelected(followed);
            } else {
                helper.getView(R.id.ivHighestFollowUp).setSelected(data.isSelected());
            }
        }
    }
}

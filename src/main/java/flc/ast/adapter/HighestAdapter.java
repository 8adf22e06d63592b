/*
 * Shows a ranked list of resources, each row with a thumbnail, a badge for the top positions, a
 * score, name, description and follow marker. When the public followUps list has entries, the
 * follow marker is set by matching each bean against it by URL. Otherwise the marker falls back to
 * the bean's own selected flag. To change the markers, the host must assign followUps and then
 * refresh the adapter.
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

public class HighestAdapter extends StkProviderMultiAdapter<StkResBean> {

    /**
     * Collected entries that are compared by URL against each row. When this is null or empty, the
     * bean's isSelected decides the marker instead.
     */
    public List<CollectionBean> followUps;

    public HighestAdapter() {
        addItemProvider(new HighestItemProvider());
    }

    public class HighestItemProvider extends BaseItemProvider<StkResBean> {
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

            // The first three items show a rank badge
            switch (helper.getBindingAdapterPosition()) {
                case 0:
                    helper.setGone(R.id.ivHighestIndex, false);
                    helper.setImageResource(R.id.ivHighestIndex, R.drawable.aatop01);
                    break;
                case 1:
                    helper.setGone(R.id.ivHighestIndex, false);
                    helper.setImageResource(R.id.ivHighestIndex, R.drawable.atop02);
                    break;
                case 2:
                    helper.setGone(R.id.ivHighestIndex, false);
                    helper.setImageResource(R.id.ivHighestIndex, R.drawable.atop03);
                    break;
                // From the fourth row onward, the badge is taken out of the layout.
                default:
                    helper.setGone(R.id.ivHighestIndex, true);
                    break;
            }
            helper.setText(R.id.tvHighestName, data.getName());
            // The score text joins MathUtil.randomInt(8, 9) and MathUtil.randomInt(0, 9) with a
            // dot; for example, 8 and 7 give "8.7". No bean field feeds it, and it is rebuilt each
            // time the row binds.
            helper.setText(R.id.tvHighestScore, MathUtil.randomInt(8, 9) + "." + MathUtil.randomInt(0, 9));
            helper.setText(R.id.tvHighestDesc, data.getDesc());

            // This is a linear scan per row that stops at the first URL match. With n rows and m
            // followed items, a full bind takes up to about n times m comparisons.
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

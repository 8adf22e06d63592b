/*
 * Shows resources as cards with a thumbnail, name, score and viewer line, all through one provider
 * of view type 1. Only the name and image come from the bean. The score and viewer figures are
 * built from MathUtil.randomInt on each bind.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.lxypzj.sdjkjn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class HomeSingleAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HomeSingleAdapter() {
        super(1);
        addItemProvider(new HomeSingleItemProvider());
    }

    public class HomeSingleItemProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_single;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean data) {
            RoundImageView imageView = helper.getView(R.id.ivHomeSingleImage);
            // No disk cache strategy is given here, so Glide's default caching applies, unlike in
            // the sibling list adapters.
            Glide.with(context).load(data.getThumbUrl()).thumbnail(0.1f).into(imageView);

            // see_people_name is a format string that takes one text argument; for example,
            // randomInt results 3 and 4 pass "3.4".
            helper.setText(R.id.tvHomeSingleSeePeople, context.getString(R.string.see_people_name, MathUtil.randomInt(1, 9) + "." + MathUtil.randomInt(0, 9)));
            helper.setText(R.id.tvHomeSingleName, data.getName());
            helper.setText(R.id.tvHomeSingleScore, MathUtil.randomInt(8, 9) + "." + MathUtil.randomInt(0, 9));
        }
    }
}

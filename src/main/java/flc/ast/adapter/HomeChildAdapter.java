/*
 * Renders a resource list in which the first entry uses a large header layout and the rest use a
 * compact layout with a score. The adapter's getItemViewType maps positions to two public type
 * values, and each of the two providers claims one of those values. The fields and the providers
 * must therefore stay in agreement.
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

public class HomeChildAdapter extends StkProviderMultiAdapter<StkResBean> {

    /**
     * The adapter and both providers read these values on each call, so changing one after
     * construction changes both sides together. The two values must stay distinct, or the two
     * layouts cannot be told apart.
     */
    public int singleViewType = 1;
    public int topViewType = 100;

    public HomeChildAdapter() {
        addItemProvider(new HomeChildTopProvider());
        addItemProvider(new HomeChildItemProvider());
    }

    // The first item uses the top layout, the rest the regular one
    @Override
    public int getItemViewType(int position) {
        // For example, with five items, position 0 returns 100 and positions 1 to 4 return 1. A
        // list with a single item shows only the header.
        if (position == 0) {
            return topViewType;
        }
        return singleViewType;
    }

    public class HomeChildTopProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return topViewType;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_top;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean data) {
            helper.setText(R.id.tvHomeTopName, data.getName());
            helper.setText(R.id.tvHomeTopDesc, data.getDesc());
            RoundImageView imageView = helper.getView(R.id.ivHomeTopImage);
            Glide.with(context).load(data.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(imageView);
        }
    }

    public class HomeChildItemProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return singleViewType;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_end;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean data) {
            RoundImageView imageView = helper.getView(R.id.ivHomeEndImage);
            Glide.with(context).load(data.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(imageView);

            helper.setText(R.id.tvHomeEndName, data.getName());
            helper.setText(R.id.tvHomeEndDesc, data.getDesc());
            // The score joins two MathUtil.randomInt results with a dot; for example, 9 and 2 give
            // "9.2". Nothing from the bean feeds it.
            helper.setText(R.id.tvHomeEndScore, MathUtil.randomInt(8, 9) + "." + MathUtil.randomInt(0, 9));
        }
    }
}

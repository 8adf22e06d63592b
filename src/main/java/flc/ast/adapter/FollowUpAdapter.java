/*
 * Lists collected items with a thumbnail, name, description and selection marker, and switches
 * between two display states through the public editMode flag. The host sets editMode and each
 * bean's selected flag. Every rebind reads both, so a change shows only after the adapter is told
 * to refresh.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CollectionBean;

import gzqf.lxypzj.sdjkjn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class FollowUpAdapter extends StkProviderMultiAdapter<CollectionBean> {

    /**
     * When 1, the selector is hidden and the status icon is shown.
     */
    public int editMode;

    public FollowUpAdapter() {
        addItemProvider(new FollowUpItemProvider());
    }

    public class FollowUpItemProvider extends BaseItemProvider<CollectionBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_follow_up;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, CollectionBean data) {
            RoundImageView imageView = helper.getView(R.id.ivFollowUpImage);
            Glide.with(context).load(data.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(imageView);

            helper.setText(R.id.tvFollowUpName, data.getName());
            helper.setText(R.id.tvFollowUpDesc, data.getDesc());
            // The selected state is set even while the selector is hidden, so it is already
            // correct when editMode switches back.
            helper.getView(R.id.ivFollowUpSelector).setSelected(data.isSelected());
            // Both branches set both views because rows are recycled; setting only one would leave
            // the previous row's visibility in place. setGone takes the selector out of the
            // layout, while setVisible(false) hides the status icon but keeps its space.
            if (editMode == 1) {
                helper.setGone(R.id.ivFollowUpSelector, true);
                helper.setVisible(R.id.ivFollowUpStatus, true);
            } else {
                helper.setGone(R.id.ivFollowUpSelector, false);
                helper.setVisible(R.id.ivFollowUpStatus, false);
            }
        }
    }
}

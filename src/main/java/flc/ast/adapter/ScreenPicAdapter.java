/*
 * Shows a list of picture URLs, each loaded by Glide into a rounded image, and shows a frame on
 * one chosen row. The single provider serves view type 1. Callers set selectedPosition and rebind
 * so the frame moves to the new row.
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

public class ScreenPicAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Adapter position of the row whose frame is visible. It starts at 0, so the first row is
     * framed until a caller changes it and rebinds.
     */
    public int selectedPosition;

    public ScreenPicAdapter() {
        super(1);
        addItemProvider(new ScreenPicProvider());
    }

    public class ScreenPicProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_screen_pic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String url) {
            RoundImageView ivRoundImageView = helper.getView(R.id.ivScreenPicImage2);
            // thumbnail(0.1f) shows a copy at a tenth of the size while the full image loads.
            // DiskCacheStrategy.ALL keeps both source and decoded data on disk, so rows that
            // rebind on scroll load from cache.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(ivRoundImageView);

            // only the selected picture shows its frame
            int position = helper.getBindingAdapterPosition();
            helper.setGone(R.id.flScreenPic, selectedPosition != position);
        }
    }
}

/*
 * Feeds a banner carousel from a list of StkResBean items. Each page inflates item_banner and
 * shows the bean's thumbnail, name and description. The context saved when a holder is created is
 * the one Glide uses later when binding. Binding therefore relies on a holder being created before
 * any bind, which is the normal order in the RecyclerView holder lifecycle.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import gzqf.lxypzj.sdjkjn.R;

import java.util.List;

import stark.common.bean.StkResBean;

public class BannerImageAdapter extends BannerAdapter<StkResBean, BannerImageAdapter.BannerViewHolder> {

    public Context context;

    public BannerImageAdapter(List<StkResBean> beanList) {
        super(beanList);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Saved in the public field so onBindView can pass it to Glide. It is overwritten each
        // time a new holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, StkResBean data, int position, int size) {
        // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image loads.
        // DiskCacheStrategy.ALL keeps both the source and the resized result on disk.
        Glide.with(context).load(data.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(holder.imageView);
        holder.nameView.setText(data.getName());
        holder.descView.setText(data.getDesc());
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameView;
        public final TextView descView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            // The views are looked up once here, so binding a recycled page only has to set their
            // content.
            imageView = view.findViewById(R.id.ivBannerImage);
            nameView = view.findViewById(R.id.tvBannerName);
            descView = view.findViewById(R.id.tvBannerDesc);
        }
    }
}

/*
 * Renders sections of tagged resources, each with a title and a nested RecyclerView whose adapter
 * is rebuilt on every bind. The section at position 0 becomes a horizontal HomeSingleAdapter
 * strip, and each other section becomes a vertical TvChildAdapter list that shares
 * selectedCollections. Item and child click listeners set on this outer adapter are copied onto
 * the inner adapters at bind time, so they must be registered before sections are bound.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CollectionBean;

import gzqf.lxypzj.sdjkjn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagResBean;

public class TvAdapter extends StkProviderMultiAdapter<StkTagResBean> {

    /**
     * Handed by reference to each vertical child adapter created after it is assigned. Sections
     * bound before assignment keep the old value until they rebind.
     */
    public List<CollectionBean> selectedCollections;

    public TvAdapter() {
        addItemProvider(new TvProvider());
    }

    public class TvProvider extends BaseItemProvider<StkTagResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkTagResBean beanData) {
            helper.setText(R.id.tvHomeName, beanData.getName());
            RecyclerView rv = helper.getView(R.id.rvHomeChild);
            // The layout choice depends on the holder's current position, so a section that moves
            // to index 0 switches to the horizontal strip on its next bind.
            int index = helper.getBindingAdapterPosition();
            // the first section is a horizontal strip, the others are vertical lists
            if (index == 0) {
                rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                HomeSingleAdapter rvAdapter = new HomeSingleAdapter();
                rv.setAdapter(rvAdapter);
                rvAdapter.setList(beanData.getDataList());
                // The outer adapter's listener is reused here, but the callback receives the inner
                // adapter and the inner position, so handlers must read the item from the adapter
                // they are given.
                rvAdapter.setOnItemClickListener(TvAdapter.this.getOnItemClickListener());
            } else {
                rv.setLayoutManager(new LinearLayoutManager(context));
                TvChildAdapter rvAdapter = new TvChildAdapter();
                rvAdapter.selectedCollections = selectedCollections;
                rv.setAdapter(rvAdapter);
                rvAdapter.setList(beanData.getDataList());
                // Registers the row and its selector icon as child-click targets. Taps on them
                // then also reach the child click listener copied on the next lines.
                rvAdapter.addChildClickViewIds(R.id.llTvChild, R.id.ivTvChildSelector);
                rvAdapter.setOnItemClickListener(TvAdapter.this.getOnItemClickListener());
                rvAdapter.setOnItemChildClickListener(TvAdapter.this.getOnItemChildClickListener());
            }
        }
    }
}

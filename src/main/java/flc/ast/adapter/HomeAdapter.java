package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.lxypzj.sdjkjn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagResBean;

/**
 * Sections of the home tab, as in TvAdapter: the first section is a horizontal strip, the others
 * are vertical lists whose first item is shown large. The inner adapters get this adapter's item
 * click listener, so the listener receives the inner adapter.
 */
public class HomeAdapter extends StkProviderMultiAdapter<StkTagResBean> {

    public HomeAdapter() {
        addItemProvider(new HomeProvider());
    }

    public class HomeProvider extends BaseItemProvider<StkTagResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkTagResBean data) {
            helper.setText(R.id.tvHomeName, data.getName());
            RecyclerView rv = helper.getView(R.id.rvHomeChild);
            if (helper.getBindingAdapterPosition() == 0) {
                rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                HomeSingleAdapter rvAdapter = new HomeSingleAdapter();
                rv.setAdapter(rvAdapter);
                rvAdapter.setList(data.getDataList());
                rvAdapter.setOnItemClickListener(HomeAdapter.this.getOnItemClickListener());
            } else {
                rv.setLayoutManager(new LinearLayoutManager(context));
                HomeChildAdapter rvAdapter = new HomeChildAdapter();
                rv.setAdapter(rvAdapter);
                rvAdapter.setList(data.getDataList());
                rvAdapter.setOnItemClickListener(HomeAdapter.this.getOnItemClickListener());
            }
        }
    }
}

/*
 * Lists cast receivers found by the Lelink browse API, showing each name. The one whose name
 * equals selectedName is marked by setting the selected state on both its name text and its status
 * icon.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import gzqf.lxypzj.sdjkjn.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SearchAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {
    /**
     * Name of the chosen receiver. Null leaves every row unselected because equals(null) is false,
     * and a change shows only after a rebind.
     */
    public String selectedName;

    public SearchAdapter() {
        addItemProvider(new SearchProvider());
    }

    public class SearchProvider extends BaseItemProvider<LelinkServiceInfo> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search;
        }

        @Override
        public void convert(BaseViewHolder helper, LelinkServiceInfo info) {
            helper.setText(R.id.tvCastScreenName, info.getName());
            // Matching is by name, so two receivers with the same name would both show as
            // selected.
            boolean selected = info.getName().equals(selectedName);
            helper.getView(R.id.tvCastScreenName).setSelected(selected);
            helper.getView(R.id.ivCastScreenStatus).setSelected(selected);
        }
    }
}

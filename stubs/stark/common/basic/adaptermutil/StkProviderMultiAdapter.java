// Stand-in for the maker's provider adapter (stark.common.basic.adaptermutil) over BRVAH's BaseProviderMultiAdapter.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private BaseItemProvider<T> mFirstProvider;

    public StkProviderMultiAdapter() {
        super();
    }

    // The column count the caller lays the list out with; the layout manager does that, so it is not kept.
    public StkProviderMultiAdapter(int spanCount) {
        this();
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (mFirstProvider == null) {
            mFirstProvider = provider;
        }
        super.addItemProvider(provider);
    }

    // Every item takes the first provider's type; an adapter with several overrides getItemViewType.
    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mFirstProvider.getItemViewType();
    }
}

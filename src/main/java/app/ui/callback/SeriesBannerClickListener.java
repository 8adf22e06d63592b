/*
 * Banner click handler for SeriesFragment. The clicked position indexes seriesList, and that item
 * is stored in the static SeriesActivity.seriesBean before SeriesActivity is started from the
 * fragment. Both switch branches run the same steps, so kind does not change the outcome.
 */
package app.ui.callback;

import com.youth.banner.listener.OnBannerListener;

import flc.ast.activity.SeriesActivity;
import flc.ast.fragment.SeriesFragment;

import java.util.List;

import stark.common.bean.StkTagResBean;

public final class SeriesBannerClickListener implements OnBannerListener {
    public final int kind;
    public final SeriesFragment fragment;
    public final List seriesList;

    public SeriesBannerClickListener(SeriesFragment fragment, List list, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.seriesList = list;
    }

    @Override
    public final void OnBannerClick(Object obj, int position) {
        switch (this.kind) {
            case 0:
                // get throws if position is outside the list, and the cast fails for items that
                // are not StkTagResBean.
                SeriesActivity.seriesBean = (StkTagResBean) this.seriesList.get(position);
                this.fragment.startActivity(SeriesActivity.class);
                return;
            default:
                SeriesActivity.seriesBean = (StkTagResBean) this.seriesList.get(position);
                this.fragment.startActivity(SeriesActivity.class);
                return;
        }
    }
}

package app.ui.callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.SeriesFragment;

import java.util.List;

import listener.ResultListener;

public final class SeriesResultCallback implements ResultListener {
    public final int kind;
    public final SeriesFragment fragment;

    public SeriesResultCallback(SeriesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, String error, Object result) {
        // Kind 0 fills the film series banner and every other kind the top banner. On failure
        // only a toast shows the error and no list changes.
        switch (kind) {
            case 0:
                List seriesList = (List) result;
                if (success) {
                    fragment.setFilmSeriesData(seriesList);
                    return;
                } else {
                    ToastUtils.showShort(error);
                    return;
                }
            default:
                List bannerList = (List) result;
                if (success) {
                    fragment.setBannerData(bannerList);
                    return;
                } else {
                    ToastUtils.showShort(error);
                    return;
                }
        }
    }
}

package app.ui.callback;

import com.blankj.utilcode.util.T;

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
        // only T.d gets the error and no list changes.
        switch (kind) {
            case 0:
                List list = (List) result;
                if (success) {
                    fragment.setFilmSeriesData(list);
                    return;
                } else {
                    T.d(error);
                    return;
                }
            default:
                List list2 = (List) result;
                if (success) {
                    fragment.setBannerData(list2);
                    return;
                } else {
                    T.d(error);
                    return;
                }
        }
    }
}

/*
 * Holds the settings screen's back view and recommendation Switch as final fields, filled by the
 * subclass from slots 1 and 2 in constructor order.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings screen: back and the personal recommendation switch.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSettingBack;
    /**
     * SettingActivity sets its checked state from the saved preference and saves each toggle.
     */
    @NonNull
    public final android.widget.Switch swSettingRecommend;

    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSettingBack
        , android.widget.Switch swSettingRecommend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSettingBack = tvSettingBack;
        this.swSettingRecommend = swSettingRecommend;
    }
}

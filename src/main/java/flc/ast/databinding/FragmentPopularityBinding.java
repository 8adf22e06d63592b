package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds final references to a tab strip and a view pager for the popularity fragment, each set
 * once by the constructor from views a subclass finds in the layout.
 */
public abstract class FragmentPopularityBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * _localFieldCount is the number of observable fields this binding watches.
     */
    public FragmentPopularityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}

/*
 * Holds final references to the billboard fragment's container layout, tab strip and pager, each
 * assigned once by the constructor from views a subclass finds in the layout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentBillboardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public FragmentBillboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        // viewPager is declared below the constructor, which Java permits because a final field
        // only needs one assignment in each constructor.
        this.viewPager = viewPager;
    }
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

}

/*
 * Exposes the TabLayout and ViewPager2 of a tabbed screen as final fields set once in the
 * constructor.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    public final ViewPager2 pager;
    public final TabLayout tabs;

    public TabPagerBinding(ConstraintLayout constraintLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.tabs = tabLayout;
        this.pager = viewPager2;
    }
}

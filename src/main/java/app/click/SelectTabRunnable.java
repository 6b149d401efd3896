/*
 * Selects the home tab at the index given at construction when run. It does nothing if the
 * binding, the tab layout or the tab at that index is missing.
 */
package app.click;

import app.binding.HomeBinding;
import com.google.android.material.tabs.TabLayout;

public final class SelectTabRunnable implements Runnable {
    public final HomeFragment fragment;
    public final Integer it;

    public SelectTabRunnable(HomeFragment fragment, Integer num) {
        this.fragment = fragment;
        this.it = num;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeBinding binding = this.fragment.getBinding();
        if (binding != null) {
            TabLayout tabLayout = binding.tabLayout;
            if (tabLayout != null) {
                // getTabAt returns null for an index outside the tab range, for example index 5
                // with three tabs, and then no tab is selected.
                TabLayout.Tab tab = tabLayout.getTabAt(this.it);
                if (tab != null) {
                    tab.select();
                }
            }
        }
    }
}

/*
 * Selects a tab on the view-pager fragment's tab strip. It skips silently when the binding, the
 * tabs view or the requested tab is absent.
 */
package app.click;

import app.binding.TabPagerBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixnodex.store.ui.home.ViewPagerFragment;

/**
 * Restores the saved tab position when run. currentTabIndex is read at run time, not at
 * construction.
 */
public final class SelectViewPagerTabRunnable implements Runnable {
    public final ViewPagerFragment fragment;

    public SelectViewPagerTabRunnable(ViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewPagerFragment viewPagerFragment = this.fragment;
        // The binding field is read when the runnable executes, not when it is built. A null
        // binding at that moment makes the run a no-op.
        TabPagerBinding binding = viewPagerFragment.binding;
        if (binding != null) {
            TabLayout tabLayout = binding.tabs;
            if (tabLayout != null) {
                // An index outside the tab range makes getTabAt return null, and nothing is
                // selected.
                TabLayout.Tab tab = tabLayout.getTabAt(viewPagerFragment.getCurrentTabIndex());
                if (tab != null) {
                    tab.select();
                }
            }
        }
    }
}

/*
 * Handles a click on a home category item by recording its index. The index goes into the view
 * model's saved state when tabs are loaded, and into the app preferences under "Pos" on every
 * click.
 */
package app.click;

import android.view.ViewGroup;

import com.ixnodex.store.models.home.Data;
import com.ixnodex.store.ui.home.viewmodel.HomeViewModel;
import app.home.CategoryAdapter;
import user.storage.AppPreferences;

public final class HomeTabSelectedListener implements CategoryAdapter.CategoryItemListener {
    public final HomeFragment fragment;

    public HomeTabSelectedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.home.CategoryAdapter.CategoryItemListener
    public final void onItemClick(Data item, ViewGroup container, int index) {
        HomeFragment homeFragment = this.fragment;
        HomeViewModel homeViewModel = homeFragment.homeViewModel;
        // With no tabs loaded, the saved-state key is not written at all, and only the preference
        // is updated.
        if (!homeViewModel.allTabs.isEmpty()) {
            HomeViewModel homeViewModel2 = homeFragment.homeViewModel;
            Integer selectedIndex = index;
            homeViewModel2.savedStateHandle.set("selected_nav_tab_index", selectedIndex);
        }
        AppPreferences userToken = homeFragment.userToken;
        // Pos is first cleared to an empty string and then set to the index as text, so index 2
        // stores "2". Each change is a separate edit applied on its own.
        userToken.prefs.edit().putString("Pos", "").apply();
        AppPreferences userToken2 = homeFragment.userToken;
        String position = String.valueOf(index);
        userToken2.prefs.edit().putString("Pos", position).apply();
    }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixnodex.store.R;

/**
 * Binding of fragment_home (HomeFragment and its listeners in app/click).
 */
public final class HomeBinding {
    public final AppCompatImageView banner;
    public final LinearLayoutCompat error;
    public final LinearLayoutCompat llRoot;
    public final ProgressBar loading;
    public final AppCompatImageView nightMode;
    public final AppCompatImageView notif;
    public final AppCompatImageView notifOrange;
    public final RecyclerView recyclerHome;
    public final FrameLayout root;
    public final TabLayout tabsHome;
    public final AppCompatButton tryagain;
    public final TextView tvSelectedService;
    public final AppCompatImageView bannerView;
    public final AppCompatImageView bannerFallbackView;
    public final TabLayout tabLayout;
    public final AppCompatImageView themeIcon;
    public final LinearLayoutCompat contentView;
    public final LinearLayoutCompat offlineView;

    public HomeBinding(FrameLayout root, AppCompatImageView banner, LinearLayoutCompat error, LinearLayoutCompat llRoot, ProgressBar loading, AppCompatImageView nightMode, AppCompatImageView notif, AppCompatImageView notifOrange, RecyclerView recyclerHome, TabLayout tabsHome, AppCompatButton tryagain, TextView tvSelectedService) {
        this.root = root;
        this.banner = banner;
        this.error = error;
        this.llRoot = llRoot;
        this.loading = loading;
        this.nightMode = nightMode;
        this.notif = notif;
        this.notifOrange = notifOrange;
        this.recyclerHome = recyclerHome;
        this.tabsHome = tabsHome;
        this.tryagain = tryagain;
        this.tvSelectedService = tvSelectedService;
        this.bannerView = notif;
        this.bannerFallbackView = notifOrange;
        this.tabLayout = tabsHome;
        this.themeIcon = nightMode;
        this.contentView = llRoot;
        this.offlineView = error;
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) parent.addView(rootView);
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.banner;
            AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) break missingId;
            id = R.id.error;
            LinearLayoutCompat error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) break missingId;
            id = R.id.llRoot;
            LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) break missingId;
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.night_mode;
            AppCompatImageView nightMode = ViewBindings.findChildViewById(rootView, id);
            if (nightMode == null) break missingId;
            id = R.id.notif;
            AppCompatImageView notif = ViewBindings.findChildViewById(rootView, id);
            if (notif == null) break missingId;
            id = R.id.notif_orange;
            AppCompatImageView notifOrange = ViewBindings.findChildViewById(rootView, id);
            if (notifOrange == null) break missingId;
            id = R.id.recycler_home;
            RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHome == null) break missingId;
            id = R.id.tabs_home;
            TabLayout tabsHome = ViewBindings.findChildViewById(rootView, id);
            if (tabsHome == null) break missingId;
            id = R.id.tryagain;
            AppCompatButton tryagain = ViewBindings.findChildViewById(rootView, id);
            if (tryagain == null) break missingId;
            id = R.id.tvSelectedService;
            TextView tvSelectedService = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedService == null) break missingId;
            return new HomeBinding((FrameLayout) rootView, banner, error, llRoot, loading, nightMode, notif, notifOrange, recyclerHome, tabsHome, tryagain, tvSelectedService);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_order_list (OrderListFragment and the callbacks in app/orders).
 */
public final class OrderListBinding {
    public final ProgressBar loading;
    public final AppCompatImageView nightMode;
    public final AppCompatImageView notif;
    public final AppCompatImageView notifOrange;
    public final RecyclerView recycler;
    public final FrameLayout root;
    public final TextView emptyView;
    public final ProgressBar progressView;
    public final AppCompatImageView themeIcon;
    public final AppCompatImageView loadingView;
    public final AppCompatImageView contentView;
    public final RecyclerView listView;
    public final RecyclerView recyclerView;

    public OrderListBinding(FrameLayout root, TextView error, ProgressBar loading, AppCompatImageView nightMode, AppCompatImageView notif, AppCompatImageView notifOrange, RecyclerView recycler) {
        this.root = root;
        this.loading = loading;
        this.nightMode = nightMode;
        this.notif = notif;
        this.notifOrange = notifOrange;
        this.recycler = recycler;
        this.emptyView = error;
        this.progressView = loading;
        this.themeIcon = nightMode;
        this.loadingView = notif;
        this.contentView = notifOrange;
        this.listView = recycler;
        this.recyclerView = recycler;
    }
}

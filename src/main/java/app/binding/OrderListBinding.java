package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

/**
 * Binding of fragment_order_list (OrderListFragment and the callbacks in app/orders).
 */
public final class OrderListBinding {
    public final TextView error;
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
        this.error = error;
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

    public FrameLayout getRoot() {
        return root;
    }

    public static OrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static OrderListBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) break missingId;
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
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) break missingId;
            return new OrderListBinding((FrameLayout) rootView, error, loading, nightMode, notif, notifOrange, recycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

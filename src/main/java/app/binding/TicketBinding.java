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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnodex.store.R;

/**
 * Binding of fragment_ticket (TicketFragment).
 */
public final class TicketBinding {
    public final FloatingActionButton addTicket;
    public final TextView error;
    public final ProgressBar loading;
    public final AppCompatImageView notif;
    public final AppCompatImageView notifOrange;
    public final RecyclerView recycler;
    public final AppCompatImageView reload;
    public final FrameLayout root;
    public final TextView ticketsDescription;

    public TicketBinding(FrameLayout root, FloatingActionButton addTicket, TextView error, ProgressBar loading, AppCompatImageView notif, AppCompatImageView notifOrange, RecyclerView recycler, AppCompatImageView reload, TextView ticketsDescription) {
        this.root = root;
        this.addTicket = addTicket;
        this.error = error;
        this.loading = loading;
        this.notif = notif;
        this.notifOrange = notifOrange;
        this.recycler = recycler;
        this.reload = reload;
        this.ticketsDescription = ticketsDescription;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static TicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static TicketBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.add_ticket;
            FloatingActionButton addTicket = ViewBindings.findChildViewById(rootView, id);
            if (addTicket == null) break missingId;
            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) break missingId;
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.notif;
            AppCompatImageView notif = ViewBindings.findChildViewById(rootView, id);
            if (notif == null) break missingId;
            id = R.id.notif_orange;
            AppCompatImageView notifOrange = ViewBindings.findChildViewById(rootView, id);
            if (notifOrange == null) break missingId;
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) break missingId;
            id = R.id.reload;
            AppCompatImageView reload = ViewBindings.findChildViewById(rootView, id);
            if (reload == null) break missingId;
            id = R.id.ticketsDescription;
            TextView ticketsDescription = ViewBindings.findChildViewById(rootView, id);
            if (ticketsDescription == null) break missingId;
            return new TicketBinding((FrameLayout) rootView, addTicket, error, loading, notif, notifOrange, recycler, reload, ticketsDescription);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

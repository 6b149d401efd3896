package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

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
}

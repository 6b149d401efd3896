package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

/**
 * Binding of item_ticket, one row of the ticket list (app/adapters/TicketAdapter).
 */
public final class ItemTicketBinding {
    public final TextView date;
    public final TextView idTicket;
    public final CardView rootView;
    public final AppCompatButton showDetails;
    public final TextView subject;

    public ItemTicketBinding(CardView rootView, TextView date, TextView idTicket, AppCompatButton showDetails, TextView subject) {
        this.rootView = rootView;
        this.date = date;
        this.idTicket = idTicket;
        this.showDetails = showDetails;
        this.subject = subject;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ItemTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ticket, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemTicketBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) break missingId;
            id = R.id.idticket;
            TextView idTicket = ViewBindings.findChildViewById(rootView, id);
            if (idTicket == null) break missingId;
            id = R.id.show_details;
            AppCompatButton showDetails = ViewBindings.findChildViewById(rootView, id);
            if (showDetails == null) break missingId;
            id = R.id.subject;
            TextView subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) break missingId;
            return new ItemTicketBinding((CardView) rootView, date, idTicket, showDetails, subject);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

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
}

/*
 * Shows a toast through the ticket fragment's context when the observed flag is true, and does
 * nothing when it is false.
 */
package app.ticket;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.ixnodex.store.ui.ticket.msg_ticket.MessageTicketFragment;

import app.navigation.AppUtilsKt;

/*shows a hint when the message to send is empty*/
public final class SendingObserver implements Observer {

    public final MessageTicketFragment fragment;

    public SendingObserver(MessageTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {

        Boolean sending = (Boolean) value;
        MessageTicketFragment fragment = this.fragment;


        // Unboxing means a null value throws NullPointerException, so the observed source must
        // always hold true or false.
        if (sending) {
            Context context = fragment.requireContext();
            String toast = "\u0644\u0637\u0641\u0627 \u067e\u06cc\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
            AppUtilsKt.showToast(context, toast);
        }
    }
}

/*
 * A single click listener serves two targets: its type decides whether the target is a
 * payment-success dialog to close or the message-ticket fragment, whose navigation controller
 * steps back one destination.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.ixnodex.store.R;
import com.ixnodex.store.ui.ticket.msg_ticket.MessageTicketFragment;

import app.navigation.AppUtilsKt;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Typed as an interface that both dialogs and fragments implement; onClick casts it to the
     * class chosen by type, so a mismatched pair throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener target;

    // type 0 dismisses the dialog; any other type acts on the ticket fragment's nav controller
    @Override
    public final void onClick(View view) {
        int type = this.type;
        View.OnCreateContextMenuListener target = this.target;
        switch (type) {
            case 0:
                Dialog paymentDialog = (PaymentSuccessDialog) target;
                paymentDialog.dismiss();
                break;
            default:
                MessageTicketFragment messageTicketFragment = (MessageTicketFragment) target;
                // The lookup uses the fragment's destination id; a null controller means the tap
                // does nothing.
                androidx.navigation.NavController navController = AppUtilsKt.findNavControllerById(R.id.messageTicketFragment, messageTicketFragment);
                if (navController != null) {
                    navController.navigateUp();
                }
                break;
        }
    }

    /**
     * The target comes first and the type second.
     */
    public ActionClickListener(View.OnCreateContextMenuListener fragment, int i) {
        this.type = i;
        this.target = fragment;
    }
}

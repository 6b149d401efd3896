/*
 * Reacts to the send result of a ticket message. On success it clears the input, shows a toast,
 * reloads the messages and drops the selected attachment. On failure it hides the loading view and
 * shows a different toast. In both cases the send button is enabled again afterwards.
 */
package app.ticket;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixnodex.store.models.defualt.DefualtResponse;
import com.ixnodex.store.ui.ticket.msg_ticket.MessageTicketFragment;

import app.navigation.AppUtilsKt;

/*observed on Result ( DefualtResponse())*/
public final class SendResultObserver implements Observer {

    public final MessageTicketFragment fragment;

    public SendResultObserver(MessageTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {

        DefualtResponse it = (DefualtResponse) value;
        MessageTicketFragment fragment = this.fragment;

        String toast;
        if (it.getSuccess()) {
            // The input is cleared only after a successful send, so the text of a failed message
            // stays for another attempt.
            Editable text = fragment.getBinding().messageInput.getText();
            if (text != null) {
                text.clear();
            }

            toast = "\u0627\u0631\u0633\u0627\u0644 \u0634\u062f";
            AppUtilsKt.showToast(fragment.requireContext(), toast);


            fragment.loadMessages();

            // The selected URI is cleared and the attachment layout hidden together, so the
            // preview matches what the next message will carry.
            fragment.setSelectedImageUri(null);
            fragment.getBinding().attachmentLayout.setVisibility(View.GONE);

        } else {

            // Only the failure branch hides the loading view here.
            fragment.getBinding().loading.setVisibility(View.GONE);
            toast = "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0627\u0645\u062f\u0647";
            AppUtilsKt.showToast(fragment.requireContext(), toast);
        }

        fragment.getBinding().sendButton.setEnabled(true);
    }
}

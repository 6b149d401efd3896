/*
 * Runs one of five click actions chosen by a type code: show the privacy policy from the
 * forgot-password screen, navigate up from the password login or ticket chat screen, or close one
 * of two dialogs. Each branch casts the owner to its own class and checks it for null before
 * acting. Type and owner must therefore be paired when the listener is built, since a wrong
 * pairing throws ClassCastException on click.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordFragment;
import com.ixnodex.store.ui.login_register.login.LoginPasswordFragment;
import com.ixnodex.store.ui.ticket.msg_ticket.MessageTicketFragment;

import app.dialog.DearUserDialog;
import app.dialog.ImagePopupDialog;
import app.dialog.PrivacyPolicyDialog;
import app.navigation.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

public final class NavigateClickListener implements View.OnClickListener {
    /**
     * 0 to 3 select a case; any other value runs the ticket chat branch.
     */
    public final int type;
    public final View.OnCreateContextMenuListener listener;

    public NavigateClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.type = i;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (this.type) {
            case 0: {
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                // Builds a fresh dialog on every click with the fragment's context; requireContext
                // throws if the fragment is detached.
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(forgotPasswordFragment.requireContext());
                privacyPolicyDialog.show();
                return;
            }
            case 1: {
                LoginPasswordFragment loginPasswordFragment = (LoginPasswordFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(loginPasswordFragment, "this$0");
                NavController findNavControllerById = AppUtilsKt.findNavControllerById(R.id.loginPasswordFragment, loginPasswordFragment);
                if (findNavControllerById == null) {
                    return;
                }
                findNavControllerById.navigateUp();
                return;
            }
            case 2: {
                Dialog dialog = (DearUserDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 3: {
                // Dismisses this dialog the same way case 2 closes its own.
                Dialog dialog2 = (ImagePopupDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                dialog2.dismiss();
                return;
            }
            default: {
                MessageTicketFragment messageTicketFragment = (MessageTicketFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(messageTicketFragment, "this$0");
                // Uses the chat screen's own id for the lookup; a null controller means the click
                // is ignored.
                NavController findNavControllerById2 = AppUtilsKt.findNavControllerById(R.id.messageTicketFragment, messageTicketFragment);
                if (findNavControllerById2 == null) {
                    return;
                }
                findNavControllerById2.navigateUp();
                return;
            }
        }
    }
}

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

/**
 * One listener serves several screens. type picks the branch and decides which class listener is
 * cast to. If the owner does not match the type, the cast throws ClassCastException.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener listener;

    public NavigateClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.type = i;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        // Types 0 to 3 have their own branch. Every other value, negative ones included, goes to
        // the MessageTicketFragment branch.
        switch (this.type) {
            case 0: {
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) onCreateContextMenuListener;
                int initialState = ForgotPasswordFragment.initialState;
                sa.j_2.f(forgotPasswordFragment, "this$0");
                // A new dialog is built and shown on each tap. Repeated taps can therefore stack
                // dialogs.
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(forgotPasswordFragment.V());
                privacyPolicyDialog.show();
                return;
            }
            case 1: {
                LoginPasswordFragment loginPasswordFragment = (LoginPasswordFragment) onCreateContextMenuListener;
                int defaultValue = LoginPasswordFragment.DEFAULT_VALUE;
                sa.j_2.f(loginPasswordFragment, "this$0");
                c2.h_2 findNavControllerById = AppUtilsKt.findNavControllerById(R.id.loginPasswordFragment, loginPasswordFragment);
                // If the lookup finds no controller, the tap is ignored.
                if (findNavControllerById == null) {
                    return;
                }
                findNavControllerById.j();
                return;
            }
            case 2: {
                // Dialog owners only need dismissing. The cast still requires the owner to be a
                // DearUserDialog.
                Dialog dialog = (DearUserDialog) onCreateContextMenuListener;
                int dearUserId = DearUserDialog.DEAR_USER_ID;
                sa.j_2.f(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 3: {
                Dialog dialog2 = (ImagePopupDialog) onCreateContextMenuListener;
                int defaultFlag = ImagePopupDialog.DEFAULT_FLAG;
                sa.j_2.f(dialog2, "this$0");
                dialog2.dismiss();
                return;
            }
            default: {
                MessageTicketFragment messageTicketFragment = (MessageTicketFragment) onCreateContextMenuListener;
                int defaultValue = MessageTicketFragment.DEFAULT_VALUE;
                sa.j_2.f(messageTicketFragment, "this$0");
                c2.h_2 findNavControllerById2 = AppUtilsKt.findNavControllerById(R.id.messageTicketFragment, messageTicketFragment);
                // If no controller is found, the tap is ignored.
                if (findNavControllerById2 == null) {
                    return;
                }
                findNavControllerById2.j();
                return;
            }
        }
    }
}

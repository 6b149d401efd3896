/*
 * Runs one of five click actions chosen by a type code: navigate up from the second
 * forgot-password step, open the privacy policy from the password login screen, close a payment
 * failure dialog, or open the help or notification screen from the pager. The owner is cast to the
 * class its branch expects, so the type and owner passed to the constructor must match. The
 * navigation branches get their NavController through AppUtilsKt and do nothing when it is null.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.ixnodex.store.ui.login_register.login.LoginPasswordFragment;
import com.ixnodex.store.ui.ticket.TicketFragment;

import app.actions.ProfileFragment;
import app.dialog.PaymentFailureDialog;
import app.dialog.PrivacyPolicyDialog;
import app.navigation.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

public final class TicketNavigateClickListener implements View.OnClickListener {
    /**
     * 0 to 3 select a case; any other value runs the TicketFragment branch.
     */
    public final int type;
    public final View.OnCreateContextMenuListener listener;

    public TicketNavigateClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.type = i;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (this.type) {
            case 0: {
                ForgotPasswordStep2Fragment forgotPasswordStep2Fragment = (ForgotPasswordStep2Fragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(forgotPasswordStep2Fragment, "this$0");
                NavController findNavControllerById = AppUtilsKt.findNavControllerById(R.id.forgotPasswordStep2Fragment, forgotPasswordStep2Fragment);
                // A null controller makes the click a no-op.
                if (findNavControllerById == null) {
                    return;
                }
                findNavControllerById.navigateUp();
                return;
            }
            case 1: {
                LoginPasswordFragment loginPasswordFragment = (LoginPasswordFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(loginPasswordFragment, "this$0");
                // requireContext throws if the login fragment is detached when clicked.
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(loginPasswordFragment.requireContext());
                privacyPolicyDialog.show();
                return;
            }
            case 2: {
                Dialog dialog = (PaymentFailureDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 3: {
                ProfileFragment profileFragment = (ProfileFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Looked up by the view pager's id, then follows the pager-to-help action.
                NavController findNavControllerById2 = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, profileFragment);
                if (findNavControllerById2 == null) {
                    return;
                }
                findNavControllerById2.navigate(R.id.action_viewPagerFragment_to_helpFragment, null, null);
                return;
            }
            default: {
                TicketFragment ticketFragment = (TicketFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(ticketFragment, "this$0");
                // TicketFragment also looks up the pager's controller rather than one under its
                // own id, and opens the same notification action the profile uses in
                // ActionClickListener.
                NavController findNavControllerById3 = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, ticketFragment);
                if (findNavControllerById3 == null) {
                    return;
                }
                findNavControllerById3.navigate(R.id.action_viewPagerFragment_to_notifactionFragment, null, null);
                return;
            }
        }
    }
}

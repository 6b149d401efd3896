/*
 * Runs one of five fixed click actions, chosen by the integer given at construction: navigate up
 * from the set-new-password or add-ticket screen, restart the registration code countdown, close a
 * rating dialog, or open the notification screen from the profile. The stored owner is cast to
 * whatever class its branch expects, so whoever builds the listener must pair each type with an
 * owner of that class, or the click throws ClassCastException. Navigation branches get a
 * NavController through AppUtilsKt and stop quietly when none comes back.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.forgotpassword.SetNewPasswordFragment;
import com.ixnodex.store.ui.login_register.register.RegisterVerifyFragment;
import com.ixnodex.store.ui.ticket.add_ticket.AddTicketFragment;

import app.actions.ProfileFragment;
import app.dialog.RatingFreeDialog;
import app.navigation.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 3 each pick a case, and every other value, negative ones included,
     * runs the default branch.
     */
    public final int type;
    /**
     * Held as the shared listener interface so one field can carry fragments and dialogs alike;
     * each branch casts it back to its own class.
     */
    public final View.OnCreateContextMenuListener listener;

    public ActionClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.type = i;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (this.type) {
            case 0: {
                SetNewPasswordFragment setNewPasswordFragment = (SetNewPasswordFragment) onCreateContextMenuListener;
                // Throws if the listener was built with a null owner, before any navigation is
                // tried.
                Intrinsics.checkNotNullParameter(setNewPasswordFragment, "this$0");
                NavController findNavControllerById = AppUtilsKt.findNavControllerById(R.id.setNewPasswordFragment, setNewPasswordFragment);
                if (findNavControllerById == null) {
                    return;
                }
                findNavControllerById.navigateUp();
                return;
            }
            case 1: {
                RegisterVerifyFragment registerVerifyFragment = (RegisterVerifyFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(registerVerifyFragment, "this$0");
                // Restarts the countdown and hides the resend link with GONE, which also frees its
                // layout space.
                registerVerifyFragment.startCountdown();
                registerVerifyFragment.getBinding().sendAgain.setVisibility(View.GONE);
                return;
            }
            case 2: {
                Dialog dialog = (RatingFreeDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 3: {
                ProfileFragment profileFragment = (ProfileFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Looks up the controller under the view pager's id, not the profile's own, and
                // the action it then follows starts from the pager.
                NavController findNavControllerById2 = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, profileFragment);
                if (findNavControllerById2 == null) {
                    return;
                }
                findNavControllerById2.navigate(R.id.action_viewPagerFragment_to_notifactionFragment, null, null);
                return;
            }
            default: {
                // Any type other than 0 to 3 lands here, so the owner must then be an
                // AddTicketFragment.
                AddTicketFragment addTicketFragment = (AddTicketFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(addTicketFragment, "this$0");
                NavController findNavControllerById3 = AppUtilsKt.findNavControllerById(R.id.addTicketFragment, addTicketFragment);
                if (findNavControllerById3 == null) {
                    return;
                }
                findNavControllerById3.navigateUp();
                return;
            }
        }
    }
}

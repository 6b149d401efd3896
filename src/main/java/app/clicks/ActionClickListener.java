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

/**
 * type selects the branch and the class listener must be: 0 SetNewPasswordFragment, 1
 * RegisterVerifyFragment, 2 RatingFreeDialog, 3 ProfileFragment, anything else AddTicketFragment.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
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
                int initialState = SetNewPasswordFragment.initialState;
                sa.j_2.f(setNewPasswordFragment, "this$0");
                c2.h_2 findNavControllerById = AppUtilsKt.findNavControllerById(R.id.setNewPasswordFragment, setNewPasswordFragment);
                // If no controller is found, the tap is ignored.
                if (findNavControllerById == null) {
                    return;
                }
                findNavControllerById.j();
                return;
            }
            case 1: {
                RegisterVerifyFragment registerVerifyFragment = (RegisterVerifyFragment) onCreateContextMenuListener;
                int initialStep = RegisterVerifyFragment.initialStep;
                sa.j_2.f(registerVerifyFragment, "this$0");
                // The countdown starts before the resend button is hidden (8 is GONE). Nothing in
                // this listener shows the button again.
                registerVerifyFragment.startCountdown();
                registerVerifyFragment.getBinding().sendAgain.setVisibility(8);
                return;
            }
            case 2: {
                Dialog dialog = (RatingFreeDialog) onCreateContextMenuListener;
                int ratingFreeId = RatingFreeDialog.RATING_FREE_ID;
                sa.j_2.f(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 3: {
                ProfileFragment profileFragment = (ProfileFragment) onCreateContextMenuListener;
                int initialState = ProfileFragment.INITIAL_STATE;
                sa.j_2.f(profileFragment, "this$0");
                // This uses the same viewPagerFragment lookup as the other profile branches. It
                // goes to notifactionFragment with no arguments.
                c2.h_2 findNavControllerById2 = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, profileFragment);
                if (findNavControllerById2 == null) {
                    return;
                }
                findNavControllerById2.h(R.id.action_viewPagerFragment_to_notifactionFragment, null, null);
                return;
            }
            default: {
                AddTicketFragment addTicketFragment = (AddTicketFragment) onCreateContextMenuListener;
                int defaultValue = AddTicketFragment.DEFAULT_VALUE;
                sa.j_2.f(addTicketFragment, "this$0");
                c2.h_2 findNavControllerById3 = AppUtilsKt.findNavControllerById(R.id.addTicketFragment, addTicketFragment);
                // If no controller is found, the tap is ignored.
                if (findNavControllerById3 == null) {
                    return;
                }
                findNavControllerById3.j();
                return;
            }
        }
    }
}

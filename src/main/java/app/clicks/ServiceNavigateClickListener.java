package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.forgotpassword.SetNewPasswordFragment;
import com.ixnodex.store.ui.login_register.register.RegisterVerifyFragment;
import com.ixnodex.store.ui.service.ServiceFragment;

import app.actions.ProfileFragment;
import app.dialog.PrivacyPolicyDialog;
import app.dialog.RatingDialog;
import app.navigation.AppUtilsKt;

/**
 * type selects the branch and the class listener must be: 0 SetNewPasswordFragment, 1
 * RegisterVerifyFragment, 2 RatingDialog, 3 ProfileFragment, anything else ServiceFragment. A
 * mismatched owner fails the cast.
 */
public final class ServiceNavigateClickListener implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener listener;

    public ServiceNavigateClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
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
                // Both privacy branches build a new dialog from the fragment's V() on every tap.
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(setNewPasswordFragment.V());
                privacyPolicyDialog.show();
                return;
            }
            case 1: {
                RegisterVerifyFragment registerVerifyFragment = (RegisterVerifyFragment) onCreateContextMenuListener;
                int initialStep = RegisterVerifyFragment.initialStep;
                sa.j_2.f(registerVerifyFragment, "this$0");
                PrivacyPolicyDialog privacyPolicyDialog2 = new PrivacyPolicyDialog(registerVerifyFragment.V());
                privacyPolicyDialog2.show();
                return;
            }
            case 2: {
                Dialog dialog = (RatingDialog) onCreateContextMenuListener;
                int ratingId = RatingDialog.RATING_ID;
                sa.j_2.f(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 3: {
                ProfileFragment profileFragment = (ProfileFragment) onCreateContextMenuListener;
                int initialState = ProfileFragment.INITIAL_STATE;
                sa.j_2.f(profileFragment, "this$0");
                // The lookup uses viewPagerFragment's id to match the action_viewPagerFragment_
                // action below. If no controller is found, the tap is ignored.
                c2.h_2 findNavControllerById = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, profileFragment);
                if (findNavControllerById == null) {
                    return;
                }
                findNavControllerById.h(R.id.action_viewPagerFragment_to_changePasswordFragment, null, null);
                return;
            }
            default: {
                ServiceFragment serviceFragment = (ServiceFragment) onCreateContextMenuListener;
                int initialState = ServiceFragment.INITIAL_STATE;
                sa.j_2.f(serviceFragment, "this$0");
                c2.h_2 findNavControllerById2 = AppUtilsKt.findNavControllerById(R.id.serviceFragment, serviceFragment);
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

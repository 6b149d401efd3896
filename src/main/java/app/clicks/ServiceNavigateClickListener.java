/*
 * Runs one of five click actions chosen by a type code: open the privacy policy dialog from the
 * set-new-password or registration code screen, close a rating dialog, go from the profile to the
 * change-password screen, or navigate up from the service screen. Each branch casts the owner to
 * its own class, so type and owner must be paired when the listener is built.
 */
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
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

public final class ServiceNavigateClickListener implements View.OnClickListener {
    /**
     * 0 to 3 select a case; all other values run the service screen branch.
     */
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
                Intrinsics.checkNotNullParameter(setNewPasswordFragment, "this$0");
                // A new dialog is created on each click; requireContext throws if the fragment is
                // detached.
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(setNewPasswordFragment.requireContext());
                privacyPolicyDialog.show();
                return;
            }
            case 1: {
                RegisterVerifyFragment registerVerifyFragment = (RegisterVerifyFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(registerVerifyFragment, "this$0");
                PrivacyPolicyDialog privacyPolicyDialog2 = new PrivacyPolicyDialog(registerVerifyFragment.requireContext());
                privacyPolicyDialog2.show();
                return;
            }
            case 2: {
                Dialog dialog = (RatingDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Only dismisses; nothing else in this branch touches the dialog.
                dialog.dismiss();
                return;
            }
            case 3: {
                ProfileFragment profileFragment = (ProfileFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // As with the other profile actions, the lookup uses the view pager's id and
                // follows an action leaving the pager.
                NavController findNavControllerById = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, profileFragment);
                if (findNavControllerById == null) {
                    return;
                }
                findNavControllerById.navigate(R.id.action_viewPagerFragment_to_changePasswordFragment, null, null);
                return;
            }
            default: {
                ServiceFragment serviceFragment = (ServiceFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(serviceFragment, "this$0");
                // The service screen uses its own id; a null controller makes the click do
                // nothing.
                NavController findNavControllerById2 = AppUtilsKt.findNavControllerById(R.id.serviceFragment, serviceFragment);
                if (findNavControllerById2 == null) {
                    return;
                }
                findNavControllerById2.navigateUp();
                return;
            }
        }
    }
}

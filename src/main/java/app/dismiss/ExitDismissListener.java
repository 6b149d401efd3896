package app.dismiss;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ixnodex.store.R;
import com.ixnodex.store.ui.ticket.TicketFragment;
import com.ixnodex.store.ui.ticket.msg_ticket.MessageTicketFragment;

import app.dialog.ExitDialog;
import app.dialog.PrivacyPolicyDialog;
import app.navigation.AppUtilsKt;

/**
 * One listener class serves several screens; action picks the branch and target must be of the
 * type that branch casts to: 1 forgot-password back, 2 login-password privacy link, 3 ExitDialog's
 * exit, 5 TicketFragment's add button, 6 MessageTicketFragment's clear-attachment button.
 */
public final class ExitDismissListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ExitDismissListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 1: {
                NavController navController = AppUtilsKt.findNavControllerById(R.id.forgotPasswordFragment, (Fragment) target);
                if (navController != null) navController.navigateUp();
                return;
            }
            case 2:
                new PrivacyPolicyDialog(((Fragment) target).requireContext()).show();
                return;
            case 3: {
                ExitDialog dialog = (ExitDialog) target;
                dialog.dismiss();
                dialog.activity.finish();
                return;
            }
            case 5: {
                NavController navController = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, (TicketFragment) target);
                if (navController != null) navController.navigate(R.id.action_viewPagerFragment_to_addTicketFragment, null, null);
                return;
            }
            default: {
                // The picked image is dropped and its preview row hidden.
                MessageTicketFragment fragment = (MessageTicketFragment) target;
                fragment.setSelectedImageUri(null);
                fragment.getBinding().attachmentLayout.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * The action code set at construction chooses the click behaviour. Code 0 opens notifications from
 * the home fragment, 1 shows the privacy-policy dialog, and any other code shares the invite
 * dialog's invite code through the system share sheet.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;

import app.navigation.AppUtilsKt;
import app.dialog.InviteFriendDialog;
import app.dialog.PrivacyPolicyDialog;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final int action;
    public final View.OnCreateContextMenuListener target;

    public ShareDialogClickListener(View.OnCreateContextMenuListener target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) target;
                // When no nav controller is found for the view-pager destination, the click does
                // nothing.
                NavController navController = AppUtilsKt.findNavControllerById(R.id.viewPagerFragment, homeFragment);
                if (navController != null) {
                    navController.navigate(R.id.action_viewPagerFragment_to_notifactionFragment, null, null);
                }
                return;
            }
            case 1: {
                Fragment fragment = (ForgotPasswordStep2Fragment) target;
                new PrivacyPolicyDialog(fragment.requireContext()).show();
                return;
            }
            default: {
                InviteFriendDialog dialog = (InviteFriendDialog) target;
                // The plain-text message is a fixed prefix, then the invite code, then a store
                // link on the next line. Wrapping it in a chooser titled "Share via" makes the
                // user pick the receiving app each time.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\u06cc\u06a9 \u06a9\u062f \u062f\u0639\u0648\u062a \u0628\u0631\u0627\u06cc \u0634\u0645\u0627: " + dialog.inviteCode + "\nhttps://cafebazaar.ir/app/com.ixnodex.store");
                Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
                // The share sheet is started from the context stored on the dialog, not from the
                // clicked view.
                dialog.context.startActivity(shareIntent);
                return;
            }
        }
    }
}

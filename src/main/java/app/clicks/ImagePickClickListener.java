/*
 * Runs one of five click actions chosen by a type code: show the privacy policy from the
 * forgot-password screen, navigate up from the notification list, close the exit dialog, open the
 * shop page URL from the profile, or start an image picker from the ticket chat. The owner object
 * is cast to the class its branch needs, so type and owner must match. The picker branch checks
 * storage access first, using all-files access from API 30 and the activity's stored permission
 * flag below that. When access is missing it shows a toast instead of launching.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.ixnodex.store.MainActivity;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordFragment;
import com.ixnodex.store.ui.notifaction.NotifactionFragment;
import com.ixnodex.store.ui.ticket.msg_ticket.MessageTicketFragment;

import app.actions.ProfileFragment;
import app.dialog.ExitDialog;
import app.dialog.PrivacyPolicyDialog;
import app.navigation.AppConfig;
import app.navigation.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

public final class ImagePickClickListener implements View.OnClickListener {
    /**
     * 0 to 3 select a case; all other values run the image picker branch.
     */
    public final int type;
    public final View.OnCreateContextMenuListener listener;

    public ImagePickClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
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
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(forgotPasswordFragment.requireContext());
                privacyPolicyDialog.show();
                return;
            }
            case 1: {
                NotifactionFragment notifactionFragment = (NotifactionFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(notifactionFragment, "this$0");
                // The controller is looked up by the notification screen's id; a null result
                // leaves the click with no effect.
                NavController findNavControllerById = AppUtilsKt.findNavControllerById(R.id.notifactionFragment, notifactionFragment);
                if (findNavControllerById == null) {
                    return;
                }
                findNavControllerById.navigateUp();
                return;
            }
            case 2: {
                Dialog dialog = (ExitDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 3: {
                ProfileFragment profileFragment = (ProfileFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Opens AppConfig.shopPageUrl with an ACTION_VIEW intent, so whatever app handles
                // that URL takes over; startActivity throws ActivityNotFoundException if no app
                // can handle it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.shopPageUrl));
                profileFragment.requireActivity().startActivity(intent);
                return;
            }
            default: {
                MessageTicketFragment messageTicketFragment = (MessageTicketFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(messageTicketFragment, "this$0");
                MainActivity mainActivity = messageTicketFragment.mainActivity;
                // mainActivity must be set before this listener fires. Otherwise the branch ends
                // in throw null after Intrinsics.throwUninitializedPropertyAccessException.
                if (mainActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                    throw null;
                }
                // Environment.isExternalStorageManager exists only from API 30, so older devices
                // fall back to the permission flag MainActivity keeps.
                boolean hasStoragePermission = Build.VERSION.SDK_INT >= 30
                        ? Environment.isExternalStorageManager()
                        : mainActivity.getStoragePermissionGranted();
                if (hasStoragePermission) {
                    Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
                    intent2.setType("image/*");
                    messageTicketFragment.activityLauncher.launch(intent2);
                    return;
                } else {
                    // The field is read and null-checked again here rather than reusing the local
                    // from above.
                    MainActivity mainActivity2 = messageTicketFragment.mainActivity;
                    if (mainActivity2 != null) {
                        AppUtilsKt.showToast(mainActivity2, "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062e\u0648\u0627\u0646\u062f\u0646 \u0645\u062d\u062a\u0648\u06cc\u0627\u062a \u062d\u0627\u0641\u0638\u0647 \u0645\u062c\u0627\u0632 \u0646\u06cc\u0633\u062a");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                        throw null;
                    }
                }
            }
        }
    }
}

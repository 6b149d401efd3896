/*
 * One click listener class serves four screens. The kind given at construction picks the action,
 * and the target is cast to the class that action needs, so the kind and the target must match or
 * a ClassCastException follows. Fragments and dialogs both implement
 * View.OnCreateContextMenuListener, which is why that type can hold any of them.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;

import com.ixnodex.store.R;
import com.ixnodex.store.ui.help.HelpFragment;
import com.ixnodex.store.ui.login_register.login.LoginFragment;
import com.ixnodex.store.ui.ticket.msg_ticket.MessageTicketFragment;

import app.dialog.PrivacyPolicyDialog;
import app.dialog.UpdateDialog;
import app.navigation.AppConfig;
import app.navigation.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/** Click listener whose action is picked by {@code kind} and runs on the owning screen in {@code target}. */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Stored under a shared supertype and cast only on each click.
     */
    public final View.OnCreateContextMenuListener target;

    public ActionClickListener(View.OnCreateContextMenuListener fragment, int type) {
        this.kind = type;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HelpFragment helpFragment = (HelpFragment) this.target;
                helpTicketAction(helpFragment, view);
                return;
            case 1:
                LoginFragment loginFragment = (LoginFragment) this.target;
                termsAndPrivacyClickAction(loginFragment, view);
                return;
            case 2:
                UpdateDialog updateDialog = (UpdateDialog) this.target;
                updateAction(updateDialog, view);
                return;
            // Every kind other than 0, 1 or 2 lands here.
            default:
                MessageTicketFragment messageTicketFragment = (MessageTicketFragment) this.target;
                sendMessageClickListener(messageTicketFragment, view);
                return;
        }
    }

    private static void helpTicketAction(HelpFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The lookup may find no controller, and then the click does nothing.
        NavController navController = AppUtilsKt.findNavControllerById(R.id.helpFragment, fragment);
        if (navController != null) {
            navController.navigateUp();
        }
    }

    private static void termsAndPrivacyClickAction(LoginFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        new PrivacyPolicyDialog(fragment.requireContext()).show();
    }

    private static void updateAction(UpdateDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The activity is started through the dialog's context, and the dialog is dismissed only
        // after that.
        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.cafeBazaarUrl));
        dialog.context.startActivity(browserIntent);
        dialog.dismiss();
    }

    private static void sendMessageClickListener(MessageTicketFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Tapping send just asks the fragment to reload its messages.
        fragment.loadMessages();
    }
}

/*
 * Sends a single View.OnClickListener to one of three screen actions; target holds the owning
 * screen and is cast to the type that the branch for kind expects. The login branch shows a
 * PrivacyPolicyDialog, and the update branch starts an ACTION_VIEW intent for a URL from AppConfig
 * and then dismisses the dialog. Every other kind value, not just 2, falls to the splash branch.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixnodex.store.ui.login_register.login.LoginFragment;
import com.ixnodex.store.ui.splash.SplashFragment;

import app.dialog.PrivacyPolicyDialog;
import app.dialog.UpdatePromptDialog;
import app.navigation.AppConfig;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public ClickRouter(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.target = listener;
    }

    @Override
    public final void onClick(View view) {
        // kind selects the screen this click belongs to: login, update dialog or splash
        switch (this.kind) {
            case 0:
                Fragment loginFragment = (LoginFragment) this.target;
                // The cast runs before this check, so a target of the wrong type fails with
                // ClassCastException, while a null target passes the cast and is rejected here.
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                new PrivacyPolicyDialog(loginFragment.requireContext()).show();
                return;
            case 1:
                UpdatePromptDialog updatePromptDialog = (UpdatePromptDialog) this.target;
                Intrinsics.checkNotNullParameter(updatePromptDialog, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.cafeBazaarUrl));
                Context context = updatePromptDialog.context;
                context.startActivity(intent);
                updatePromptDialog.dismiss();
                return;
            default:
                SplashFragment splashFragment = (SplashFragment) this.target;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                splashFragment.observeViewModel();
                return;
        }
    }
}

/*
 * One click listener class serves two unrelated buttons, chosen by kind. Kind 0 opens the privacy
 * policy dialog from the profile screen, and any other value opens an image popup for a message
 * image. What target and extra hold depends on kind.
 */
package app.actions;

import app.binding.FragmentProfileBinding;

import app.dialog.ImagePopupDialog;
import app.dialog.PrivacyPolicyDialog;

import app.adapters.MessageAdapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SwitchClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;

        // The casts must match kind. For 0, target is the profile binding and extra is the
        // fragment. Otherwise, target is a MessageAdapter and extra is the image URL string. A
        // mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                FragmentProfileBinding binding = (FragmentProfileBinding) target;
                ProfileFragment fragment = (ProfileFragment) extra;

                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The button is disabled while the dialog is created and shown. Since show does
                // not block, it is enabled again right away.
                View n = binding.privacyButton;
                n.setEnabled(false);

                final PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(fragment.requireContext());
                dialog.show();
                dialog.isShowing();

                n.setEnabled(true);
                break;
            default:
                MessageAdapter adapter = (MessageAdapter) target;
                String url = (String) extra;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(url, "$imageUrl");

                // The popup receives the adapter's activity and base URL together with the image
                // URL.
                final ImagePopupDialog dialog2 = new ImagePopupDialog(adapter.activity, adapter.baseUrl, url);
                dialog2.show();
                break;
        }
    }
}

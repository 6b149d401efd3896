/*
 * Shows the privacy policy layout in a centered dialog with a transparent background and the
 * shared animation. Back press and outside taps do not cancel it, and its close button gets a
 * click handler built with mode 3 and this dialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ixnodex.store.R;

import app.dismiss.ClickHandler;

public final class PrivacyPolicyDialog extends AlertDialog {

    public static final int PRIVACY_POLICY_ID = 0;

    public PrivacyPolicyDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before findViewById, which needs the close button; a layout without it makes the
        // wiring below throw NullPointerException.
        setContentView(R.layout.privacy_policy);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null)
            layoutParams.windowAnimations = R.style.DialogAnimation;

        Window window2 = getWindow();
        if (window2 != null)
            window2.setBackgroundDrawableResource(android.R.color.transparent);

        Window window3 = getWindow();
        if (window3 != null)
            window3.setGravity(Gravity.CENTER);

        setCancelable(false);

        Button closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(new ClickHandler(3, this));
    }
}

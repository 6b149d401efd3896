/*
 * Shows a non-cancelable about-us panel from a layout resource, centered on a transparent window
 * with the shared dialog animation, and wires its close button to a dismiss listener built with
 * mode 1 and this dialog.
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

import app.dismiss.DismissOnClickListener;

public final class AboutUsDialog extends AlertDialog {

    public static final int ABOUT_US_ID = 0;

    public AboutUsDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.about_us);

        Window window = getWindow();
        // Each window step checks for a null window on its own and is skipped, not failed, when
        // there is none.
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.DialogAnimation;
        }

        Window window2 = getWindow();
        if (window2 != null)
            window2.setBackgroundDrawableResource(android.R.color.transparent);

        Window window3 = getWindow();
        if (window3 != null)
            window3.setGravity(Gravity.CENTER);

        // Back press and outside taps do nothing, so closing depends on the close button's
        // listener.
        setCancelable(false);

        Button closeButton = findViewById(R.id.close);
        // The layout must contain the close view, or this call throws NullPointerException.
        closeButton.setOnClickListener(new DismissOnClickListener(1, this));
    }
}

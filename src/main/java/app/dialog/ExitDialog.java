/*
 * Asks the user to confirm leaving, with a close button and an exit button, each given a listener
 * built from this dialog and its own mode number (2 and 3). The creating context and the hosting
 * fragment activity sit in public fields, where listeners handed this dialog can read them. Back
 * press and outside taps do not cancel it.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.ixnodex.store.R;

import app.clicks.ImagePickClickListener;
import app.dismiss.ExitDismissListener;

public final class ExitDialog extends AlertDialog {

    public static final int EXIT_ID = 0;
    public final Context context;
    /**
     * Stored as a plain Activity, though the constructor only accepts a FragmentActivity.
     */
    public final Activity activity;

    public ExitDialog(Context context, FragmentActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Content has to be set before the findViewById calls below, which would otherwise return
        // null and throw on the cast buttons.
        setContentView(R.layout.exit);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.DialogAnimation;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setGravity(Gravity.CENTER);
        }
        setCancelable(false);
        ((Button) findViewById(R.id.close_exit)).setOnClickListener(new ImagePickClickListener(this, 2));
        ((Button) findViewById(R.id.exit_exit)).setOnClickListener(new ExitDismissListener(3, this));
    }
}

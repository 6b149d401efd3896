/*
 * Rating prompt that cannot be cancelled, with a close button and a rate button. Rate goes to
 * BazaarClickListener, which reads the public activity field to start the store intent. Close goes
 * to a listener from the clicks package built with this dialog and mode 2.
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

import app.clicks.ActionClickListener;

public final class RatingFreeDialog extends AlertDialog {

    public static final int RATING_FREE_ID = 0;

    /**
     * BazaarClickListener calls startActivity on this field, so it has to be a running activity
     * when rate is tapped.
     */
    public final Activity activity;

    public RatingFreeDialog(Context context, FragmentActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set first so the findViewById calls below can find both buttons.
        setContentView(R.layout.ratting_free);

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
        Button closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(new ActionClickListener(this, 2));
        Button rateButton = findViewById(R.id.rate);
        rateButton.setOnClickListener(new BazaarClickListener(this));
    }
}

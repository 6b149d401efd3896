/*
 * Asks the user to rate the app in a non-cancelable dialog inflated from the ratting layout. It
 * first checks that the close and rate buttons exist, throwing with the missing view's name if one
 * is absent, and sets the root as content. It then applies the shared window styling. Finally it
 * wires close to a service navigation listener with mode 2, and rate to a click action listener
 * with mode 3, each given this dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

import app.clicks.ServiceNavigateClickListener;
import app.rating.ClickActionListener;

public final class RatingDialog extends AlertDialog {

    public static final int RATING_ID = 0;

    /**
     * Hosting activity, kept public so listeners handed this dialog can reach it.
     */
    public final Activity activity;

    public RatingDialog(Context context, FragmentActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // i follows the id under check, so the exception message names the view that was not
        // found.
        int i = R.id.close;
        View rootView = getLayoutInflater().inflate(R.layout.ratting, null, false);
        AppCompatButton closeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.close);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.rate;
        AppCompatButton rateButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.rate);
        if (rateButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        // The root must be a LinearLayoutCompat for this cast. Setting it as content right after
        // the checks means the later lookups find the buttons just verified.
        setContentView((LinearLayoutCompat) rootView);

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
        // Looked up again from the content; these are the same views as closeButton and rateButton
        // above.
        Button closeButton2 = findViewById(R.id.close);
        closeButton2.setOnClickListener(new ServiceNavigateClickListener(this, 2));

        Button rateButton2 = findViewById(R.id.rate);
        rateButton2.setOnClickListener(new ClickActionListener(this, 3));
    }
}

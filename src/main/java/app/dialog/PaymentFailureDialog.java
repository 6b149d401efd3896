/*
 * Shows a failure message supplied by the caller in a non-cancelable, centered dialog built from
 * the payment_failure layout. It checks by hand that the close button and message view exist, and
 * throws a NullPointerException naming the first one that is missing. It then applies the shared
 * window styling, fills the message and gives the close button a ticket navigation listener built
 * with this dialog and mode 2. The root is set as content last.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

import app.clicks.TicketNavigateClickListener;

public final class PaymentFailureDialog extends AlertDialog {

    public static final int PAYMENT_FAILURE_ID = 0;

    /**
     * Final and read only in onCreate, so the text cannot change once the dialog exists.
     */
    public final String message;

    public PaymentFailureDialog(Context context,
                                String message) {
        super(context);
        this.message = message;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // i holds the id being checked, so the thrown message names the view that was not found.
        int i = R.id.close_pay;
        // Inflated without a parent, so the layout root's own layout parameters are not applied.
        View rootView = getLayoutInflater().inflate(R.layout.payment_failure, null, false);
        AppCompatButton closePayButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.close_pay);
        if (closePayButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.message;
        TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.message);
        if (messageTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

        Window window = getWindow();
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

        setCancelable(false);
        messageTextView.setText(this.message);
        closePayButton.setOnClickListener(new TicketNavigateClickListener(this, 2));
        // Set after the views are filled and wired, so the dialog shows the final state at once.
        setContentView(rootLayout);
    }
}

/*
 * Payment prompt that, unlike the other dialogs in this package, can be cancelled with back or an
 * outside tap. It keeps the main activity, a sku, an item id and an enabled flag in public fields,
 * where listeners handed this dialog can read them. The close button gets a listener built with
 * mode 1, and the continue button one built with mode 4.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ixnodex.store.MainActivity;
import com.ixnodex.store.R;

import app.click.NavigationClickListener;
import app.click.ThemeToggleClickListener;

public final class PaymentPopupDialog extends AlertDialog {

    public static final int PAYMENT_POPUP_ID = 0;

    /**
     * Stored apart from the context given to super; the two may differ.
     */
    public final MainActivity mainActivity;
    public final String sku;
    public final boolean enabled;
    public final String itemId;

    public PaymentPopupDialog(Context context,
                              MainActivity mainActivity,
                              String sku, String id, boolean enabled) {
        super(context);
        this.mainActivity = mainActivity;
        this.sku = sku;
        this.itemId = id;
        this.enabled = enabled;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before the findViewById calls, which need the close and _continue buttons to
        // exist in this layout.
        setContentView(R.layout.payment_popup);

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

        setCancelable(true);

        Button closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(new ThemeToggleClickListener(this, 1));

        Button paymentButton = findViewById(R.id._continue);
        paymentButton.setOnClickListener(new NavigationClickListener(this, 4));
    }
}

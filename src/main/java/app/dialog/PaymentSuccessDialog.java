package app.dialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSuccessDialog extends AlertDialog {
    public final String message;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = this.getLayoutInflater();
        android.view.WindowManager.LayoutParams attributes = null;
        View view = layoutInflater.inflate(R.layout.payment_succesful, null, false);
        int missingId = R.id.close_pay;
        AppCompatButton closePay = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.close_pay);
        if (closePay != null) {
            missingId = R.id.message;
            TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
            if (messageView != null) {
                LinearLayoutCompat rootView = (LinearLayoutCompat) view;
                Window window = this.getWindow();
                if (window != null) {
                    attributes = window.getAttributes();
                }
                if (attributes != null) {
                    attributes.windowAnimations = R.style.DialogAnimation;
                }

                window = this.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                }

                window = this.getWindow();
                if (window != null) {
                    window.setGravity(17);
                }

                this.setCancelable(false);
                messageView.setText(this.message);
                closePay.setOnClickListener(new ActionClickListener(this, 0));
                this.setContentView(rootView);
                return;
            }
        }
        // Reports the first view of the layout that could not be found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PaymentSuccessDialog(final FragmentActivity ctx, String message) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.message = message;
    }
}

/*
 * Builds a non-cancelable notice from the shared alert-popup binding, with a title, one message
 * and an acknowledge button, and hides the secondary text and list. The window animation,
 * transparent background and centering are applied before the binding is created. The button goes
 * to a navigation click listener built with this dialog and mode 2. The binding's root becomes the
 * content only at the end, once every field is filled.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixnodex.store.R;

import app.binding.AlertPopupBinding;
import app.clicks.NavigateClickListener;

public final class DearUserDialog extends AlertDialog {

    public static final int DEAR_USER_ID = 0;
    /**
     * Used only to read the title, message and button strings from resources.
     */
    public final Context context;

    public DearUserDialog(Context ctx) {
        super(ctx);
        this.context = ctx;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
        // The binding is inflated from this dialog's inflater, and its views are filled before the
        // binding's root is set as content.
        AlertPopupBinding binding = AlertPopupBinding.inflate(getLayoutInflater());
        String title = context.getResources().getString(R.string.dear_user);
        binding.title.setText(title);
        String text = context.getResources().getString(R.string.pay_fifty_get_prize);
        binding.primaryText.setText(text);
        // GONE collapses both unused areas, so they take no space in the popup.
        binding.secondaryText.setVisibility(View.GONE);
        binding.list.setVisibility(View.GONE);
        String okBtn = context.getResources().getString(R.string.i_understand);
        binding.okButton.setText(okBtn);
        binding.okButton.setOnClickListener(new NavigateClickListener(this, 2));
        setContentView(binding.rootView);
    }
}

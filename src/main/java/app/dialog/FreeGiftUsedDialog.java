/*
 * Shows a non-cancelable notice whose message is the free-gift-already-used string, using the
 * shared alert-popup binding with a title, one message and a relabeled OK button. The secondary
 * text and list are hidden. The OK button gets a click dispatcher built with mode 4 and this
 * dialog. Unlike the similar notices, the binding is filled before the window styling is applied,
 * and the binding's root is set as content last.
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
import app.click2.ClickDispatcher;

public final class FreeGiftUsedDialog extends AlertDialog {

    public static final int FREE_GIFT_ID = 0;

    /**
     * Read only for string resources while filling the popup.
     */
    public final Context context;

    public FreeGiftUsedDialog(Context ctx) {
        super(ctx);
        this.context = ctx;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The binding is inflated and filled here, and becomes the content only after the window
        // is configured.
        AlertPopupBinding binding = AlertPopupBinding.inflate(getLayoutInflater());

        String title = context.getResources().getString(R.string.dear_user);
        binding.title.setText(title);
        String firstText = context.getResources().getString(R.string.free_gift_already_used_in_24_hrs);
        binding.primaryText.setText(firstText);
        // GONE removes both unused areas from the layout, not just from view.
        binding.secondaryText.setVisibility(View.GONE);
        binding.list.setVisibility(View.GONE);
        String okBtn = context.getResources().getString(R.string.i_understand);
        binding.okButton.setText(okBtn);
        binding.okButton.setOnClickListener(new ClickDispatcher(4, this));

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.DialogAnimation;
        }

        Window window2 = getWindow();
        if (window2 != null) window2.setBackgroundDrawableResource(android.R.color.transparent);

        Window window3 = getWindow();
        if (window3 != null) window3.setGravity(Gravity.CENTER);

        // Back press and outside taps are ignored, so the OK button's listener decides when the
        // notice goes away.
        setCancelable(false);
        setContentView(binding.rootView);
    }
}

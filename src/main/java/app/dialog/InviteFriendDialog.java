/*
 * Shows the user's invite code in a non-cancelable, centered dialog with three controls: close,
 * share and copy. The code passed to the constructor is put into the invite_code view as is. Each
 * control gets a listener built from this dialog and a mode number: close uses mode 3, share mode
 * 2 and copy mode 3, each of a different listener class. The context and code stay in public
 * fields, where those listeners can read them.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixnodex.store.R;

import app.click.MultiActionClickListener;
import app.click.ShareDialogClickListener;
import app.click.ViewClickListener;

public final class InviteFriendDialog extends AlertDialog {

    public static final int INVITE_FRIEND_ID = 0;
    public final Context context;
    /**
     * Shown verbatim; TextView renders a null value as empty text.
     */
    public final String inviteCode;

    public InviteFriendDialog(Context context, String inviteCode) {
        super(context);
        this.context = context;
        this.inviteCode = inviteCode;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, which need the invite_code,
        // close, share and copy views to exist.
        setContentView(R.layout.invite_friend);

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
        TextView inviteCodeTextView = findViewById(R.id.invite_code);
        inviteCodeTextView.setText(inviteCode);
        // Close is a TextView rather than a Button here; any view can take the click listener.
        TextView closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(new MultiActionClickListener(this, 3));
        AppCompatImageView appCompatImageView = findViewById(R.id.share);
        appCompatImageView.setOnClickListener(new ShareDialogClickListener(this, 2));
        AppCompatImageView appCompatImageView2 = findViewById(R.id.copy);
        appCompatImageView2.setOnClickListener(new ViewClickListener(this, 3));
    }
}

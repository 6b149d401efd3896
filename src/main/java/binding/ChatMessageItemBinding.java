package binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of chat_message_item, one message of a ticket chat (app/adapters/MessageAdapter, CopyOrPasteClickListener).
 */
public final class ChatMessageItemBinding {
    public final AppCompatImageView adminImageBody;
    public final ConstraintLayout adminMessageLayout;
    public final TextView adminTextBody;
    public final TextView dateAdmin;
    public final TextView dateUser;
    public final ConstraintLayout messageRoot;
    public final ConstraintLayout rootView;
    public final AppCompatImageView userImageBody;
    public final ConstraintLayout userMessageLayout;
    public final TextView userTextBody;

    public ChatMessageItemBinding(ConstraintLayout rootView, AppCompatImageView adminImageBody, ConstraintLayout adminMessageLayout, TextView adminTextBody, TextView dateAdmin, TextView dateUser, ConstraintLayout messageRoot, AppCompatImageView userImageBody, ConstraintLayout userMessageLayout, TextView userTextBody) {
        this.rootView = rootView;
        this.adminImageBody = adminImageBody;
        this.adminMessageLayout = adminMessageLayout;
        this.adminTextBody = adminTextBody;
        this.dateAdmin = dateAdmin;
        this.dateUser = dateUser;
        this.messageRoot = messageRoot;
        this.userImageBody = userImageBody;
        this.userMessageLayout = userMessageLayout;
        this.userTextBody = userTextBody;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}

package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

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

    public static ChatMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_message_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ChatMessageItemBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.admin_image_body;
            AppCompatImageView adminImageBody = ViewBindings.findChildViewById(rootView, id);
            if (adminImageBody == null) break missingId;
            id = R.id.admin_message_layout;
            ConstraintLayout adminMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (adminMessageLayout == null) break missingId;
            id = R.id.admin_message_tail;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.admin_text_body;
            TextView adminTextBody = ViewBindings.findChildViewById(rootView, id);
            if (adminTextBody == null) break missingId;
            id = R.id.cvImage;
            if (ViewBindings.<CardView>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.date_admin;
            TextView dateAdmin = ViewBindings.findChildViewById(rootView, id);
            if (dateAdmin == null) break missingId;
            id = R.id.date_user;
            TextView dateUser = ViewBindings.findChildViewById(rootView, id);
            if (dateUser == null) break missingId;
            id = R.id.llAdminMessageContent;
            if (ViewBindings.<LinearLayoutCompat>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.llUserMessageContent;
            if (ViewBindings.<LinearLayoutCompat>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.support_profile;
            if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.user_image_body;
            AppCompatImageView userImageBody = ViewBindings.findChildViewById(rootView, id);
            if (userImageBody == null) break missingId;
            id = R.id.user_message_layout;
            ConstraintLayout userMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (userMessageLayout == null) break missingId;
            id = R.id.user_message_tail;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.user_text_body;
            TextView userTextBody = ViewBindings.findChildViewById(rootView, id);
            if (userTextBody == null) break missingId;
            return new ChatMessageItemBinding((ConstraintLayout) rootView, adminImageBody, adminMessageLayout, adminTextBody, dateAdmin, dateUser, (ConstraintLayout) rootView, userImageBody, userMessageLayout, userTextBody);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

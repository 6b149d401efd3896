package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * Binding of item_help, one entry of the help list (app/help).
 */
public final class ItemHelpBinding {
    public final AppCompatImageView arrow;
    public final CardView card;
    public final AppCompatImageView img;
    public final TextView msg;
    public final CardView root;
    public final TextView subject;

    public ItemHelpBinding(CardView root, AppCompatImageView arrow, AppCompatImageView img, TextView msg, CardView card, TextView subject) {
        this.root = root;
        this.arrow = arrow;
        this.img = img;
        this.msg = msg;
        this.card = card;
        this.subject = subject;
    }
}

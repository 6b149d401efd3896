package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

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

    public CardView getRoot() {
        return root;
    }

    public static ItemHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_help, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemHelpBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.arrow;
            AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) break missingId;
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) break missingId;
            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) break missingId;
            id = R.id.subject;
            TextView subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) break missingId;
            return new ItemHelpBinding((CardView) rootView, arrow, img, msg, (CardView) rootView, subject);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

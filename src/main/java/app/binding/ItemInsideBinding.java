package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binding of item_inside, one option card of a service group (InsideAdapter).
 */
public final class ItemInsideBinding {
    public final AppCompatButton btnSubmit;
    public final AppCompatImageView img;
    public final TextView one;
    public final FrameLayout root;
    public final LinearLayoutCompat rootview;
    public final TextView three;
    public final TextView title;
    public final TextView two;

    public ItemInsideBinding(FrameLayout root, AppCompatButton btnSubmit, AppCompatImageView img, TextView one, LinearLayoutCompat rootview, TextView three, TextView title, TextView two) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.img = img;
        this.one = one;
        this.rootview = rootview;
        this.three = three;
        this.title = title;
        this.two = two;
    }

    public FrameLayout getRoot() {
        return root;
    }
}

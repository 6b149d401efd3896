package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Arguments are icon, label, root, in that order.
 */
public final class ItemSummaryBinding {
    public final AppCompatImageView icon;
    public final TextView label;
    public final LinearLayoutCompat root;

    public ItemSummaryBinding(AppCompatImageView appCompatImageView, TextView textView, LinearLayoutCompat linearLayoutCompat) {
        this.icon = appCompatImageView;
        this.label = textView;
        this.root = linearLayoutCompat;
    }
}

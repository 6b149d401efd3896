/*
 * Plain holder pairing an item image and its name label with their LinearLayoutCompat container;
 * nothing is inflated or looked up here, so every view must already exist when passed in.
 */
package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Arguments are image, name, root, in that order.
 */
public final class ItemSummaryBinding {
    public final AppCompatImageView image;
    public final TextView name;
    public final LinearLayoutCompat root;

    public ItemSummaryBinding(AppCompatImageView appCompatImageView, TextView textView, LinearLayoutCompat linearLayoutCompat) {
        this.image = appCompatImageView;
        this.name = textView;
        this.root = linearLayoutCompat;
    }
}

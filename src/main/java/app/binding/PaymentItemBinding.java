package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binding of item_pay, a package tile of the payment sheets (app/dialog/PaymentAdapter).
 */
public final class PaymentItemBinding {
    public final FrameLayout container;
    public final LinearLayoutCompat main;
    public final TextView name;
    public final LinearLayoutCompat normal;
    public final TextView price;
    public final FrameLayout rootView;
    public final LinearLayoutCompat selected;

    public PaymentItemBinding(FrameLayout rootView, LinearLayoutCompat main, TextView name, LinearLayoutCompat normal, TextView price, FrameLayout container, LinearLayoutCompat selected) {
        this.rootView = rootView;
        this.main = main;
        this.name = name;
        this.normal = normal;
        this.price = price;
        this.container = container;
        this.selected = selected;
    }
}

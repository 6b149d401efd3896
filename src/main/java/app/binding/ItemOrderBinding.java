package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * Binding of item_order, one order row (app/orders/adapter/OrderAdapter).
 */
public final class ItemOrderBinding {
    public final TextView dec;
    public final TextView errorStatusDescription;
    public final AppCompatImageView img;
    public final AppCompatImageView imgParrent;
    public final TextView orderId;
    public final TextView price;
    public final CardView root;
    public final TextView sts;
    public final TextView target;
    public final TextView time;
    public final TextView title;

    public ItemOrderBinding(CardView root, TextView dec, TextView errorStatusDescription, AppCompatImageView img, AppCompatImageView imgParrent, TextView orderId, TextView price, TextView sts, TextView target, TextView time, TextView title) {
        this.root = root;
        this.dec = dec;
        this.errorStatusDescription = errorStatusDescription;
        this.img = img;
        this.imgParrent = imgParrent;
        this.orderId = orderId;
        this.price = price;
        this.sts = sts;
        this.target = target;
        this.time = time;
        this.title = title;
    }
}

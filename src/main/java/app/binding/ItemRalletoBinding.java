package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binding of item_ralleto, one discount offer (app/ralleto/RalletoAdapter).
 */
public final class ItemRalletoBinding {
    public final TextView dec;
    public final TextView discount;
    public final AppCompatImageView img;
    public final AppCompatButton pay;
    public final TextView price;
    public final LinearLayoutCompat root;
    public final TextView title;

    public ItemRalletoBinding(LinearLayoutCompat root, TextView dec, TextView discount, AppCompatImageView img, AppCompatButton pay, TextView price, TextView title) {
        this.root = root;
        this.dec = dec;
        this.discount = discount;
        this.img = img;
        this.pay = pay;
        this.price = price;
        this.title = title;
    }
}

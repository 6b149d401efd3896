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

    public CardView getRoot() {
        return root;
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemOrderBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.dec;
            TextView dec = ViewBindings.findChildViewById(rootView, id);
            if (dec == null) break missingId;
            id = R.id.error_status_description;
            TextView errorStatusDescription = ViewBindings.findChildViewById(rootView, id);
            if (errorStatusDescription == null) break missingId;
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) break missingId;
            id = R.id.img_parrent;
            AppCompatImageView imgParrent = ViewBindings.findChildViewById(rootView, id);
            if (imgParrent == null) break missingId;
            id = R.id.order_id;
            TextView orderId = ViewBindings.findChildViewById(rootView, id);
            if (orderId == null) break missingId;
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) break missingId;
            id = R.id.sts;
            TextView sts = ViewBindings.findChildViewById(rootView, id);
            if (sts == null) break missingId;
            id = R.id.target;
            TextView target = ViewBindings.findChildViewById(rootView, id);
            if (target == null) break missingId;
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) break missingId;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            return new ItemOrderBinding((CardView) rootView, dec, errorStatusDescription, img, imgParrent, orderId, price, sts, target, time, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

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

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static ItemRalletoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRalletoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ralleto, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemRalletoBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.dec;
            TextView dec = ViewBindings.findChildViewById(rootView, id);
            if (dec == null) break missingId;
            id = R.id.discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) break missingId;
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) break missingId;
            id = R.id.pay;
            AppCompatButton pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) break missingId;
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) break missingId;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            return new ItemRalletoBinding((LinearLayoutCompat) rootView, dec, discount, img, pay, price, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

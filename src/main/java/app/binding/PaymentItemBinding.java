package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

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

    public FrameLayout getRoot() {
        return rootView;
    }

    public static PaymentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static PaymentItemBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.main;
            LinearLayoutCompat main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) break missingId;
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) break missingId;
            id = R.id.normal;
            LinearLayoutCompat normal = ViewBindings.findChildViewById(rootView, id);
            if (normal == null) break missingId;
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) break missingId;
            id = R.id.selected;
            LinearLayoutCompat selected = ViewBindings.findChildViewById(rootView, id);
            if (selected == null) break missingId;
            return new PaymentItemBinding((FrameLayout) rootView, main, name, normal, price, (FrameLayout) rootView, selected);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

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

    public static ItemInsideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInsideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_inside, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemInsideBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.btn_submit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) break missingId;
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) break missingId;
            id = R.id.one;
            TextView one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) break missingId;
            id = R.id.rootview;
            LinearLayoutCompat rootview = ViewBindings.findChildViewById(rootView, id);
            if (rootview == null) break missingId;
            id = R.id.three;
            TextView three = ViewBindings.findChildViewById(rootView, id);
            if (three == null) break missingId;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.two;
            TextView two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) break missingId;
            return new ItemInsideBinding((FrameLayout) rootView, btnSubmit, img, one, rootview, three, title, two);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

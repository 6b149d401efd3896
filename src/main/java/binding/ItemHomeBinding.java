package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

/**
 * Binding of item_home, one product row of the home list (app/home/HomeAdapter).
 */
public final class ItemHomeBinding {
    public final LinearLayoutCompat container;
    public final TextView description;
    public final AppCompatImageView img;
    public final LinearLayoutCompat rootView;
    public final TextView title;

    public ItemHomeBinding(LinearLayoutCompat rootView, TextView description, AppCompatImageView img, LinearLayoutCompat container, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.img = img;
        this.container = container;
        this.title = title;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemHomeBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.dec;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) break missingId;
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) break missingId;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            return new ItemHomeBinding((LinearLayoutCompat) rootView, description, img, (LinearLayoutCompat) rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

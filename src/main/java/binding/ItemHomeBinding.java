package binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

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
}

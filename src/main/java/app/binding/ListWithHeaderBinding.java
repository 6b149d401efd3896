package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Both TextViews are passed in the order count, then title, with the list between them.
 */
public final class ListWithHeaderBinding {
    public final TextView count;
    public final RecyclerView recyclerInside;
    public final LinearLayoutCompat root;
    public final TextView title;

    public ListWithHeaderBinding(LinearLayoutCompat linearLayoutCompat, TextView textView, RecyclerView recyclerView, TextView textView2) {
        this.root = linearLayoutCompat;
        this.count = textView;
        this.recyclerInside = recyclerView;
        this.title = textView2;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }
}

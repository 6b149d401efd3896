package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Both TextViews are passed in the order title, then footer, with the list between them.
 */
public final class ListWithHeaderBinding {
    public final TextView footer;
    public final RecyclerView list;
    public final LinearLayoutCompat root;
    public final TextView title;

    public ListWithHeaderBinding(LinearLayoutCompat linearLayoutCompat, TextView textView, RecyclerView recyclerView, TextView textView2) {
        this.root = linearLayoutCompat;
        this.title = textView;
        this.list = recyclerView;
        this.footer = textView2;
    }
}

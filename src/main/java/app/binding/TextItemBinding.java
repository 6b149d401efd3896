/*
 * Binds the item_text layout, whose root is itself the TextView, for use as a RecyclerView row;
 * root and text refer to that one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnodex.store.R;

public final class TextItemBinding {
    public final TextView root;
    public final TextView text;

    public TextItemBinding(TextView textView, TextView textView2) {
        this.root = textView;
        this.text = textView2;
    }

    public static TextItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // The recycler is passed as parent only so the row gets its layout params; false leaves
        // attaching the row to the RecyclerView.
        View viewInflate = layoutInflater.inflate(R.layout.item_text, recyclerView, false);
        if (viewInflate != null) {
            TextView textView = (TextView) viewInflate;
            return new TextItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}

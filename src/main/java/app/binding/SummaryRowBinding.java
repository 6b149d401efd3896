package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The three TextViews are passed as label, value, status. Swapping them compiles but shows the
 * wrong text.
 */
public final class SummaryRowBinding {
    public final TextView label;
    public final LinearLayoutCompat root;
    public final TextView status;
    public final TextView value;

    public SummaryRowBinding(LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayoutCompat;
        this.label = textView;
        this.value = textView2;
        this.status = textView3;
    }
}

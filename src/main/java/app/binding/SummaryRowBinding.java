package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The three TextViews are passed as countCancell, countDone, countTotal. Swapping them compiles
 * but shows the wrong text.
 */
public final class SummaryRowBinding {
    public final TextView countCancell;
    public final TextView countDone;
    public final TextView countTotal;
    public final LinearLayoutCompat root;

    public SummaryRowBinding(LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayoutCompat;
        this.countCancell = textView;
        this.countDone = textView2;
        this.countTotal = textView3;
    }
}

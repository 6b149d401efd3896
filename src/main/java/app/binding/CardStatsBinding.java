/*
 * Plain holder for a stats card: the constructor stores the CardView root and three TextViews,
 * taken in the order title, subtitle, amount, without checking them.
 */
package app.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardStatsBinding {
    public final TextView amount;
    public final CardView root;
    public final TextView subtitle;
    public final TextView title;

    public CardStatsBinding(CardView cardView, TextView textView, TextView textView2, TextView textView3) {
        this.root = cardView;
        this.title = textView;
        this.subtitle = textView2;
        this.amount = textView3;
    }
}

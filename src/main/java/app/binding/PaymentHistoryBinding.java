package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Binding of fragment_payment_history (PaymentHistoryFragment).
 */
public final class PaymentHistoryBinding {
    public final MaterialAutoCompleteTextView autoCompleteTextView;
    public final AppCompatImageView back;
    public final FrameLayout error;
    public final TextView errorTitle;
    public final ProgressBar prg;
    public final RecyclerView recycler;
    public final FrameLayout root;
    public final LinearLayoutCompat rootview;

    public PaymentHistoryBinding(FrameLayout root, MaterialAutoCompleteTextView autoCompleteTextView, AppCompatImageView back, FrameLayout error, TextView errorTitle, ProgressBar prg, RecyclerView recycler, LinearLayoutCompat rootview) {
        this.root = root;
        this.autoCompleteTextView = autoCompleteTextView;
        this.back = back;
        this.error = error;
        this.errorTitle = errorTitle;
        this.prg = prg;
        this.recycler = recycler;
        this.rootview = rootview;
    }
}

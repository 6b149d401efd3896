package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.ixnodex.store.R;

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

    public FrameLayout getRoot() {
        return root;
    }

    public static PaymentHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static PaymentHistoryBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.autoCompleteTextView;
            MaterialAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteTextView == null) break missingId;
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingId;
            id = R.id.dropDownTextInputLayout;
            if (ViewBindings.<TextInputLayout>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.error;
            FrameLayout error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) break missingId;
            id = R.id.error_title;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) break missingId;
            id = R.id.prg;
            ProgressBar prg = ViewBindings.findChildViewById(rootView, id);
            if (prg == null) break missingId;
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) break missingId;
            id = R.id.reload;
            if (ViewBindings.<AppCompatImageView>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.rootview;
            LinearLayoutCompat rootview = ViewBindings.findChildViewById(rootView, id);
            if (rootview == null) break missingId;
            id = R.id.title_page;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.tryagain;
            if (ViewBindings.<AppCompatButton>findChildViewById(rootView, id) == null) break missingId;
            return new PaymentHistoryBinding((FrameLayout) rootView, autoCompleteTextView, back, error, errorTitle, prg, recycler, rootview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixnodex.store.R;

/**
 * Binding of fragment_submit (SubmitFragment and its listeners in app/order/submit).
 */
public final class SubmitLayoutBinding {
    public final AppCompatImageView back;
    public final AppCompatButton buy;
    public final TextView dec;
    public final EditText etCommentInfo;
    public final AppCompatImageView help;
    public final AppCompatImageView img;
    public final TextInputLayout linkTextInputLayout;
    public final TextView one;
    public final TextView price;
    public final RecyclerView recycler;
    public final FrameLayout root;
    public final TextInputEditText target;
    public final TextView three;
    public final TextView title;
    public final TextView tut;
    public final TextView two;
    public final EditText commentInput;
    public final AppCompatButton submitButton;
    public final ProgressBar progressBar;

    public SubmitLayoutBinding(FrameLayout root, AppCompatImageView back, AppCompatButton buy, TextView dec, EditText etCommentInfo, AppCompatImageView help, AppCompatImageView img, TextInputLayout linkTextInputLayout, ProgressBar loading, TextView one, TextView price, RecyclerView recycler, TextInputEditText target, TextView three, TextView title, TextView tut, TextView two) {
        this.root = root;
        this.back = back;
        this.buy = buy;
        this.dec = dec;
        this.etCommentInfo = etCommentInfo;
        this.help = help;
        this.img = img;
        this.linkTextInputLayout = linkTextInputLayout;
        this.one = one;
        this.price = price;
        this.recycler = recycler;
        this.target = target;
        this.three = three;
        this.title = title;
        this.tut = tut;
        this.two = two;
        this.commentInput = etCommentInfo;
        this.submitButton = buy;
        this.progressBar = loading;
    }

    public static SubmitLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_submit, parent, false);
        if (attachToParent) parent.addView(rootView);
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingId;
            id = R.id.buy;
            AppCompatButton buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) break missingId;
            id = R.id.dec;
            TextView dec = ViewBindings.findChildViewById(rootView, id);
            if (dec == null) break missingId;
            id = R.id.etCommentInfo;
            EditText etCommentInfo = ViewBindings.findChildViewById(rootView, id);
            if (etCommentInfo == null) break missingId;
            id = R.id.help;
            AppCompatImageView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) break missingId;
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) break missingId;
            id = R.id.linkTextInputLayout;
            TextInputLayout linkTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (linkTextInputLayout == null) break missingId;
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.one;
            TextView one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) break missingId;
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) break missingId;
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) break missingId;
            id = R.id.target;
            TextInputEditText target = ViewBindings.findChildViewById(rootView, id);
            if (target == null) break missingId;
            id = R.id.three;
            TextView three = ViewBindings.findChildViewById(rootView, id);
            if (three == null) break missingId;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.tut;
            TextView tut = ViewBindings.findChildViewById(rootView, id);
            if (tut == null) break missingId;
            id = R.id.two;
            TextView two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) break missingId;
            return new SubmitLayoutBinding((FrameLayout) rootView, back, buy, dec, etCommentInfo, help, img, linkTextInputLayout, loading, one, price, recycler, target, three, title, tut, two);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

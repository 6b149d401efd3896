package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

/**
 * Binding of fragment_add_ticket (AddTicketFragment; app/rating/ClickActionListener reads the aliases).
 */
public final class AddTicketBinding {
    public final LinearLayoutCompat addTicket;
    public final AppCompatImageView back;
    public final EditText body;
    public final ProgressBar loading;
    public final ScrollView root;
    public final EditText subject;
    public final LinearLayoutCompat sendButton;
    public final EditText bodyEditText;
    public final ProgressBar loadingView;
    public final EditText subjectEditText;

    public AddTicketBinding(ScrollView root, LinearLayoutCompat addTicket, AppCompatImageView back, EditText body, ProgressBar loading, EditText subject) {
        this.root = root;
        this.addTicket = addTicket;
        this.back = back;
        this.body = body;
        this.loading = loading;
        this.subject = subject;
        this.sendButton = addTicket;
        this.bodyEditText = body;
        this.loadingView = loading;
        this.subjectEditText = subject;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static AddTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_ticket, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static AddTicketBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.add_ticket;
            LinearLayoutCompat addTicket = ViewBindings.findChildViewById(rootView, id);
            if (addTicket == null) break missingId;
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingId;
            id = R.id.body;
            EditText body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) break missingId;
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.reload;
            if (ViewBindings.<AppCompatImageView>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.subject;
            EditText subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) break missingId;
            return new AddTicketBinding((ScrollView) rootView, addTicket, back, body, loading, subject);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package databinding;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binding of fragment_add_ticket (AddTicketFragment; app/rating/ClickActionListener reads the aliases).
 */
public final class AddTicketBinding {
    public final LinearLayoutCompat addTicket;
    public final AppCompatImageView back;
    public final ProgressBar loading;
    public final ScrollView root;
    public final LinearLayoutCompat sendButton;
    public final EditText bodyEditText;
    public final ProgressBar loadingView;
    public final EditText subjectEditText;

    public AddTicketBinding(ScrollView root, LinearLayoutCompat addTicket, AppCompatImageView back, EditText body, ProgressBar loading, EditText subject) {
        this.root = root;
        this.addTicket = addTicket;
        this.back = back;
        this.loading = loading;
        this.sendButton = addTicket;
        this.bodyEditText = body;
        this.loadingView = loading;
        this.subjectEditText = subject;
    }
}

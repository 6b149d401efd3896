package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixnodex.store.R;

/**
 * Binding of fragment_message_ticket (MessageTicketFragment and the ticket helpers that read the aliases).
 */
public final class FragmentMessageTicketBinding {
    public final AppCompatImageView back;
    public final AppCompatImageView clearSelectedImage;
    public final CardView cvAddTicket;
    public final AppCompatEditText etMessage;
    public final AppCompatImageButton ibAttachment;
    public final LinearLayoutCompat llSelectedImage;
    public final ProgressBar loading;
    public final ConstraintLayout pasokh;
    public final RecyclerView recyclerMsg;
    public final AppCompatImageView reload;
    public final ConstraintLayout root;
    public final AppCompatImageView selectedImageThumbnail;
    public final TextView subject;
    public final TextView ticketNo;
    public final CardView sendButton;
    public final AppCompatEditText messageInput;
    public final LinearLayoutCompat attachmentLayout;
    public final RecyclerView messageList;
    public final AppCompatImageView imagePreview;

    public FragmentMessageTicketBinding(ConstraintLayout root, AppCompatImageView back, AppCompatImageView clearSelectedImage, CardView cvAddTicket, AppCompatEditText etMessage, AppCompatImageButton ibAttachment, LinearLayoutCompat llSelectedImage, ProgressBar loading, ConstraintLayout pasokh, RecyclerView recyclerMsg, AppCompatImageView reload, AppCompatImageView selectedImageThumbnail, TextView subject, TextView ticketNo) {
        this.root = root;
        this.back = back;
        this.clearSelectedImage = clearSelectedImage;
        this.cvAddTicket = cvAddTicket;
        this.etMessage = etMessage;
        this.ibAttachment = ibAttachment;
        this.llSelectedImage = llSelectedImage;
        this.loading = loading;
        this.pasokh = pasokh;
        this.recyclerMsg = recyclerMsg;
        this.reload = reload;
        this.selectedImageThumbnail = selectedImageThumbnail;
        this.subject = subject;
        this.ticketNo = ticketNo;
        this.sendButton = cvAddTicket;
        this.messageInput = etMessage;
        this.attachmentLayout = llSelectedImage;
        this.messageList = recyclerMsg;
        this.imagePreview = selectedImageThumbnail;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentMessageTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMessageTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message_ticket, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentMessageTicketBinding bind(View rootView) {
        // id is the view looked up last, so the exception names the first one missing.
        int id;
        missingId:
        {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingId;
            id = R.id.clearSelectedImage;
            AppCompatImageView clearSelectedImage = ViewBindings.findChildViewById(rootView, id);
            if (clearSelectedImage == null) break missingId;
            id = R.id.cvAddTicket;
            CardView cvAddTicket = ViewBindings.findChildViewById(rootView, id);
            if (cvAddTicket == null) break missingId;
            id = R.id.etMessage;
            AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) break missingId;
            id = R.id.ibAttachment;
            AppCompatImageButton ibAttachment = ViewBindings.findChildViewById(rootView, id);
            if (ibAttachment == null) break missingId;
            id = R.id.llSelectedImage;
            LinearLayoutCompat llSelectedImage = ViewBindings.findChildViewById(rootView, id);
            if (llSelectedImage == null) break missingId;
            id = R.id.llSubject;
            if (ViewBindings.<LinearLayoutCompat>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.msg;
            if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.pasokh;
            ConstraintLayout pasokh = ViewBindings.findChildViewById(rootView, id);
            if (pasokh == null) break missingId;
            id = R.id.recycler_msg;
            RecyclerView recyclerMsg = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMsg == null) break missingId;
            id = R.id.reload;
            AppCompatImageView reload = ViewBindings.findChildViewById(rootView, id);
            if (reload == null) break missingId;
            id = R.id.selectedImageThumbnail;
            AppCompatImageView selectedImageThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (selectedImageThumbnail == null) break missingId;
            id = R.id.subject;
            TextView subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) break missingId;
            id = R.id.ticket;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ticketNo;
            TextView ticketNo = ViewBindings.findChildViewById(rootView, id);
            if (ticketNo == null) break missingId;
            id = R.id.topBar;
            if (ViewBindings.<RelativeLayout>findChildViewById(rootView, id) == null) break missingId;
            return new FragmentMessageTicketBinding((ConstraintLayout) rootView, back, clearSelectedImage, cvAddTicket, etMessage, ibAttachment, llSelectedImage, loading, pasokh, recyclerMsg, reload, selectedImageThumbnail, subject, ticketNo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_message_ticket (MessageTicketFragment and the ticket helpers that read the aliases).
 */
public final class FragmentMessageTicketBinding {
    public final AppCompatImageView back;
    public final AppCompatImageView clearSelectedImage;
    public final CardView cvAddTicket;
    public final AppCompatImageButton ibAttachment;
    public final ProgressBar loading;
    public final ConstraintLayout pasokh;
    public final RecyclerView recyclerMsg;
    public final AppCompatImageView reload;
    public final ConstraintLayout root;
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
        this.ibAttachment = ibAttachment;
        this.loading = loading;
        this.pasokh = pasokh;
        this.recyclerMsg = recyclerMsg;
        this.reload = reload;
        this.subject = subject;
        this.ticketNo = ticketNo;
        this.sendButton = cvAddTicket;
        this.messageInput = etMessage;
        this.attachmentLayout = llSelectedImage;
        this.messageList = recyclerMsg;
        this.imagePreview = selectedImageThumbnail;
    }
}

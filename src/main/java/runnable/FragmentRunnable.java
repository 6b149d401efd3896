package runnable;

import com.ixnodex.store.ui.ticket.msg_ticket.MessageTicketFragment;

/** Posted after a chat list is laid out; scrolls the message list to its last message. */
public final class FragmentRunnable implements Runnable {
    public final int action;
    public final MessageTicketFragment fragment;

    public FragmentRunnable(int action, MessageTicketFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int count = fragment.get_adapter().getItemCount();
        if (count > 0) fragment.getBinding().messageList.scrollToPosition(count - 1);
    }
}

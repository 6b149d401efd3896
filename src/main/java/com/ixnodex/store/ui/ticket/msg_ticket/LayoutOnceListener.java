/*
 * Reacts to the first layout of the message list in MessageTicketFragment by posting
 * FragmentRunnable with code 2 to the main thread, then unregisters itself so later layout passes
 * do nothing.
 */
package com.ixnodex.store.ui.ticket.msg_ticket;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import runnable.FragmentRunnable;

public final class LayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MessageTicketFragment fragment;

    public LayoutOnceListener(MessageTicketFragment messageTicketFragment) {
        this.fragment = messageTicketFragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Posting defers the runnable until after the current layout pass ends.
        new Handler(Looper.getMainLooper()).post(new FragmentRunnable(2, this.fragment));
        // Only the first layout pass is of interest
        this.fragment.getBinding().messageList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}

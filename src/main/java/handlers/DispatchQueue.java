package handlers;

import android.content.Context;

import outbox.PendingMessage;

/** Hands responses to the upstream request that waits for them. */
public interface DispatchQueue {
    Dispatcher forContext(Context context);

    interface Dispatcher {
        void dispatch(PendingMessage message);
    }
}

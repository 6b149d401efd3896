package push.upstream;

import android.content.Context;

import app.json.FragmentComponent;

/** Sends a message to the push server: it is stored and SendJob hands it to FCM upstream. */
public final class EventSender {
    public final Context context;

    public EventSender(Context context) {
        this.context = context;
    }

    /** @return the message id */
    public String send(FragmentComponent message) {
        return MessageRouter.enqueue(context, message);
    }
}

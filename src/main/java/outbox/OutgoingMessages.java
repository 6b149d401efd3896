package outbox;

import android.content.Context;

import app.json.FragmentComponent;
import storage.PushDatabase;

/** The store of client-to-server messages waiting for SendJob and then for their ack. */
public final class OutgoingMessages {
    /** Nothing to prepare: the table is created with the SDK's database. */
    public static void prepare() {
    }

    public static void store(Context context, FragmentComponent msg, String msgId) {
        PushDatabase.getInstance(context).putMessage(msgId, msg);
    }
}

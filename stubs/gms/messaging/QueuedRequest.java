package messaging;

import android.os.Bundle;

/** Stand-in for an internal class of the old firebase-iid MessengerIpcClient (messaging.QueuedRequest), absent from the served firebase-iid 21.1.0: only the members the project calls. */
public class QueuedRequest {
    public int a, c;
    public Bundle d;

    public boolean c() {
        return false;
    }
}

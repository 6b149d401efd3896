package messaging;

import android.content.Context;
import android.os.Messenger;
import android.util.SparseArray;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for an internal class of the old firebase-iid MessengerIpcClient (messaging.TaskQueue), absent from the served firebase-iid 21.1.0: only the members the project calls. */
public class TaskQueue {
    public int a;
    public Messenger b;
    public MessengerHolder c;
    public Queue d;
    public SparseArray e;
    public Client f;

    public void a() {
    }

    public void c(String message, int code) {
    }

    public static class Client {
        public Context a;
        public ScheduledExecutorService b;
    }
}

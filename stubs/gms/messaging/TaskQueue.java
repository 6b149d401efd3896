package messaging;

import android.content.Context;
import android.os.Messenger;
import android.util.SparseArray;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for an internal class of the old firebase-iid MessengerIpcClient (messaging.TaskQueue), absent from the served firebase-iid 21.1.0: only the members the project calls. */
public class TaskQueue {
    public int a;
    public Messenger b;
    public MessengerHolder c;
    public Queue d = new ArrayDeque();
    public SparseArray e = new SparseArray();
    public Client f = new Client();

    public void a() {
    }

    public void c(String message, int code) {
    }

    public static class Client {
        // One timer thread, held here, for every client's request time-outs.
        private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "MessengerIpcClient");
            thread.setDaemon(true);
            return thread;
        });

        public Context a;
        public ScheduledExecutorService b = TIMER;
    }
}

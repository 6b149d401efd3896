package com.google.android.gms.internal.ads;

import messaging.QueuedRequest;
import messaging.TaskQueue;

/** Stand-in for an internal class of the old firebase-iid MessengerIpcClient (the request time-out, filed as com.google.android.gms.internal.ads.f_2), absent from the served firebase-iid 21.1.0: only the members the project calls. */
public class f_2 implements Runnable {
    public f_2(TaskQueue queue, QueuedRequest request) {
    }

    @Override
    public void run() {
    }
}

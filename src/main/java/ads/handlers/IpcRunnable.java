/*
 * Runs one of five actions chosen by kind. Kinds 0 to 3 call into the payload: re-running i6 on
 * its own field, cancelling when a timeout flag is still set, calling c on an optional field, or
 * starting an AdvertisingIdClient the first time one is needed. The default kind drains a
 * TaskQueue, turning each request into a Message and sending it through whichever messenger the
 * queue's holder has. It also schedules an f_2 task for each request.
 */
package ads.handlers;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.zzy;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.f_2;
import com.google.android.gms.internal.ads.zzabf;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaov;
import com.google.android.gms.internal.ads.zzapf;
import com.google.android.gms.internal.ads.zzcz;
import com.google.firebase.iid.zzd;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import messaging.MessengerHolder;
import messaging.QueuedRequest;
import messaging.TaskQueue;

public final class IpcRunnable implements Runnable {

    public final int kind;
    public final Object payload;

    public IpcRunnable(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                final zzy me = (zzy) this.payload;
                me.i6(me.n.r);
                break;
            }

            case 1: {
                final zzabf me = (zzabf) this.payload;
                // Nothing happens when o is already false by the time this runs.
                if (me.o.get()) {
                    zzane.a("Timed out waiting for WebView to finish loading.");
                    me.cancel();
                }
                break;
            }

            case 2: {
                final zzapf me = ((zzaov) this.payload).v;
                if (me != null) {
                    me.c();
                }
                break;
            }

            case 3: {
                final zzcz me = (zzcz) this.payload;

                try {
                    // The client is created at most once: nothing happens when f is already set or
                    // i is false. start runs before f is assigned, and any of the three caught
                    // failures leaves f null.
                    if ((me.f == null) && me.i) {
                        final AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(me.a, 30000L, false, false);
                        advertisingIdClient.start();
                        me.f = advertisingIdClient;
                    }
                } catch (GooglePlayServicesNotAvailableException | IOException | GooglePlayServicesRepairableException ignored) {
                    me.f = null;
                }
                break;
            }

            default: {
                final TaskQueue me = (TaskQueue) this.payload;
                // Sends queued requests while the queue is in state 2; each sent request gets a 30 second timeout.
                while (true) {
                    QueuedRequest request;
                    synchronized (me) {
                        // The state is re-read under the queue's lock on every pass, so a change
                        // away from 2 stops the loop before the next request is taken.
                        if (me.a != 2) {
                            return;
                        }

                        // An empty queue ends the loop after calling a on the queue.
                        if (me.d.isEmpty()) {
                            me.a();
                            return;
                        }

                        request = (QueuedRequest) me.d.poll();
                        // The request is stored in e under its key a before it is sent. The f_2
                        // task scheduled next receives both the queue and the request.
                        me.e.put(request.a, request);

                        me.f.b.schedule(new f_2(me, request), 30, TimeUnit.SECONDS);
                    }

                    // Level 3 is Log.DEBUG, so the request is only turned into text when debug
                    // logging is enabled for that tag.
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        final String s = String.valueOf(request);
                        // The capacity of 8 covers the length of the "Sending " prefix.
                        Log.d("MessengerIpcClient", new StringBuilder(8 + s.length()).append("Sending ").append(s).toString());
                    }

                    final Context context = me.f.a;
                    final Messenger replyMessenger = me.b;
                    final Message message = Message.obtain();
                    // what carries the request's c, arg1 its a, and replyTo the queue's b. The
                    // bundle adds the one-way flag from c(), the sending package name and the
                    // request's own data bundle.
                    message.what = request.c;
                    message.arg1 = request.a;
                    message.replyTo = replyMessenger;
                    final Bundle data = new Bundle();
                    data.putBoolean("oneWay", request.c() ? true : false);
                    data.putString("pkg", context.getPackageName());
                    data.putBundle("data", request.d);
                    message.setData(data);

                    try {
                        // The plain Messenger in a is preferred, and the i of zzd is used only
                        // when a is null. If both are null, an IllegalStateException is thrown; it
                        // is not caught here, so it ends the run.
                        final MessengerHolder holder = holderOf(me);
                        final Messenger messenger = holder.a;
                        if (messenger != null) {
                            messenger.send(message);
                        } else {
                            final zzd messengerCompat = holder.b;
                            if (messengerCompat == null) {
                                throw new IllegalStateException("Both messengers are null");
                            }
                            messengerCompat.i.send(message);
                        }
                    } catch (final RemoteException e) {
                        // A RemoteException is reported to the queue's c with code 2. The loop
                        // then continues, and the state check on the next pass decides whether it
                        // goes on.
                        me.c(e.getMessage(), 2);
                    }
                }
            }
        }
    }

    /**
     * Reads the holder afresh for each request rather than once per run.
     */
    private static MessengerHolder holderOf(final TaskQueue queue) {
        return queue.c;
    }
}

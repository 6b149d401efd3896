/*
 * Receives Firebase Cloud Messaging callbacks and hands them to a MessageRouter taken from its
 * FcmHelper, initialising the SDK and logger first in each callback. Incoming data messages are
 * accepted only for two courier values. An optional schedule command flushes or defers a
 * FlushDbTask, then each router split key extracts its own sub-payload, which becomes a
 * PendingMessage dispatch or is routed directly. Each callback catches any Exception and only
 * prints it, so no failure reaches the messaging service.
 */
package com.seldanix.sdk.fcm;

import app.logging.LogParams;
import app.logging.Logger;
import core.SdkInit;
import app.logging.StatsCounter;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.seldanix.sdk.Constants;

import java.util.Map;

import outbox.PendingMessage;

import push.upstream.MessageRouter;
import push.upstream.ScheduledDispatch;

import app.json.FragmentComponent;

import parser.PayloadParser;

import storage.PreferenceStore;

import app.tasks.JobScheduler;

import scheduling.TaskOptions;

import app.push2.FcmRegisterTask;
import app.push2.FlushDbTask;

public class FcmService extends FirebaseMessagingService {

    public final FcmHelper helper;

    public FcmService() {
        Context context = this;
        // The helper is created in the constructor with the service itself as context, before
        // onCreate has run.
        this.helper = new FcmHelper(context);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        FcmHelper helper = this.helper;
        Context context = (Context) helper.i;
        try {
            SdkInit.initialize(context);
            Logger.initialize(context);
            Map<String, String> data = remoteMessage.getData();
            // Only messages delivered by the SeldaNix courier are handled here
            boolean isPtmMessage = data != null && ("seldanix".equals(data.get("courier")) || "pushe".equals(data.get("courier")));
            if (isPtmMessage) {
                MessageRouter mar = (MessageRouter) helper.j;

                String str = remoteMessage.getFrom();
                FragmentComponent msgDic = PayloadParser.fromMap(remoteMessage.getData());
                Logger.debug("Message Received from GCM.", new LogParams("Message", msgDic.toJson().toString()));
                MessageRouter mar2 = mar;
                // The schedule command is optional; without it the payload goes straight to the
                // split-key loop.
                FragmentComponent cmdDic = msgDic.getChild(null, Constants.get(""));
                if (cmdDic != null) {
                    Logger.verbose("Send schedule command received dict:" + cmdDic);
                    // A true flag runs FlushDbTask at once, in this call, instead of scheduling
                    // it.
                    if (cmdDic.getBoolean(Constants.get(""), false)) {
                        new FlushDbTask().run(mar2.context, null);
                    } else {
                        long delay;
                        try {
                            // getLong may throw on the stored value; the fallback reads it as an
                            // int, defaulting to 0.
                            delay = cmdDic.getLong(Constants.get(""));
                        } catch (Exception ignored) {
                            delay = cmdDic.getInt(Constants.get(""), 0);
                        }
                        // Delays under 60000 schedule nothing: a delay of 30000 is dropped, while
                        // 90000 schedules FlushDbTask with that delay.
                        if (delay >= 60000) {
                            JobScheduler scheduler = JobScheduler.getInstance(mar2.context);
                            TaskOptions jobRequest = new TaskOptions();
                            jobRequest.delay = delay;
                            scheduler.schedule(FlushDbTask.class, null, jobRequest);
                        }
                    }
                }

                String messageId = msgDic.getString(Constants.get(""), null);
                // isBadMessage starts true and is cleared only when one particular split key
                // carries a non-empty dictionary.
                int keyIndex = 0;
                boolean isBadMessage = true;
                // Each router key may hold a separate part of the payload
                do {
                    FragmentComponent bindingDic = msgDic.getChild(null, MessageRouter.splitKeys[keyIndex]);
                    if (bindingDic != null) {
                        // The key's text after its first character must be an integer, e.g. one
                        // leading character followed by 12 gives bindingId 12; otherwise
                        // NumberFormatException ends the whole message through the outer catch.
                        int bindingId = Integer.parseInt(MessageRouter.splitKeys[keyIndex].substring(1));
                        if (MessageRouter.splitKeys[keyIndex].equals(Constants.get("")) && !bindingDic.isEmpty()) {
                            isBadMessage = false;
                        }
                        // The sub-payload is removed from msgDic so the fallback below never sees
                        // it again.
                        msgDic.remove(MessageRouter.splitKeys[keyIndex]);
                        // Each sub-payload is tagged with the message id and its binding id,
                        // stored as text.
                        bindingDic.put(Constants.get(""), messageId);
                        bindingDic.put(Constants.get(""), String.valueOf(bindingId));

                        boolean messageProcessed = false;
                        // Presence of this field sends the sub-payload down the PendingMessage
                        // path; it counts as processed even when parsing returns null, so it is
                        // never passed to onMessageReceived.
                        if (bindingDic.getString(Constants.get(""), null) != null) {
                            PendingMessage msg = PendingMessage.Factory.fromDict(bindingDic);
                            if (msg != null) {
                                // Only a successfully parsed message is dispatched and logged.
                                JobScheduler.getInstance(mar2.context).execute(new ScheduledDispatch(mar2, msg));
                                Logger.info("Message Response Received", new LogParams("Data", bindingDic.toString(), "Message Type", msg.type.toString()));
                            }
                            messageProcessed = true;
                        }

                        if (messageProcessed) {
                            StatsCounter.increment(mar2.context, "$stats_recv_response");
                        } else {
                            mar2.onMessageReceived(messageId, bindingDic, MessageRouter.splitKeys[keyIndex]);
                        }
                    }
                } while (++keyIndex < MessageRouter.splitKeys.length);

                // Fall back to handling the payload as a whole
                if (isBadMessage) {
                    // Only when no good sub-payload was found is the remaining msgDic routed
                    // whole, under the key read here; without that key it is counted as a bad
                    // message.
                    String bindingKey = msgDic.getString(Constants.get(""), null);
                    if (bindingKey == null) {
                        StatsCounter.increment(mar2.context, "$stats_bad_recv_messages");
                    } else {
                        mar2.onMessageReceived(messageId, msgDic, bindingKey);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDeletedMessages() {
        FcmHelper helper = this.helper;
        Context context = (Context) helper.i;
        try {
            Logger.initialize(context);
            SdkInit.initialize(context);
            MessageRouter mar = (MessageRouter) helper.j;
            Logger.warning("message deleted from gcm.send");
            // Only counted; no payload is recovered for dropped messages.
            StatsCounter.increment(mar.context, "$stats_deleted_messages");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMessageSent(String messageId) {
        FcmHelper helper = this.helper;
        Context context = (Context) helper.i;
        try {
            Logger.initialize(context);
            SdkInit.initialize(context);
            ((MessageRouter) helper.j).onMessageAcked(messageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSendError(String messageId, Exception sendException) {
        FcmHelper helper = this.helper;
        Context context = (Context) helper.i;
        try {
            Logger.initialize(context);
            SdkInit.initialize(context);
            ((MessageRouter) helper.j).onSendError(messageId, sendException.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewToken(String token) {
        Context context = (Context) this.helper.i;
        try {
            SdkInit.initialize(context);
            Logger.initialize(context);
            Logger.info("FireBase token received", new LogParams("Token", token));
            // The token is saved before the register task is scheduled, so it is already stored
            // when the task is queued.
            PreferenceStore.getInstance(context).putString2("fcm_token", token);
            Logger.trace("Scheduling register task");
            // Null options here, unlike the explicit delay given to FlushDbTask above.
            JobScheduler.getInstance(context).schedule(FcmRegisterTask.class, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

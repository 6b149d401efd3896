package push.upstream;

import android.content.Context;

import app.crash.CollectionPeriod;
import app.crash.CrashReporter;
import app.push.command.PushCommand;

import com.evernote.android.job.JobManager;
import com.seldanix.sdk.Constants;

import callbacks.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import app.logging.LogParams;
import app.logging.Logger;
import app.logging.StatsCounter;

import app.push5.DeliveryMessage;

import outbox.OutgoingMessages;

import app.tasks.annotations.SingleInstance;
import scheduling.TaskOptions;

import app.push2.SendJob;
import app.json.FragmentComponent;
import app.tasks.JobScheduler;

import storage.PreferenceStore;
import storage.PushDatabase;


import app.util.RandomStrings;

/**
 * This module handles all Upstream Messages received & sent by GCM.
 */
public final class MessageRouter {
    public final Context context;

    /**
     * Stores this client-to-server message and schedules it to be sent.
     *
     * @return the new message id
     */
    public static String enqueue(Context ctx, FragmentComponent msg) {
        String msgId = RandomStrings.generate(15);
        msg.put(Constants.decode(""), msgId);
        OutgoingMessages.prepare();
        OutgoingMessages.store(ctx, msg, msgId);
        JobScheduler scheduler = JobScheduler.getInstance(ctx);
        FragmentComponent extras = msg;
        TaskOptions jobRequest = new TaskOptions();
        jobRequest.maxDelay = 960000L;
        jobRequest.minDelay = 60000L;
        scheduler.schedule(SendJob.class, extras, jobRequest);
        return msgId;
    }

    public static final String[] splitKeys = {Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), Constants.decode(""), ""
    };

    public MessageRouter(Context ctx) {
        this.context = ctx;
    }

    public final void onMessageAcked(String msgId) {
        Logger.info("Upstream Message Sent", new LogParams("Message ID", msgId));
        Context ctx = this.context;
        int deletedRows = PushDatabase.getInstance(ctx).deleteMessage(msgId);
        if (deletedRows != 1) {
            Logger.notice(("Removing sent upstream message with msgId=" + msgId) + " from DB affected " + deletedRows + " row instead of expected 1 row.");
        }
        StatsCounter.increment(ctx, "$stats_acked_messages");
    }

    public final void onMessageReceived(String msgId, FragmentComponent msg, String type) {
        CollectionPeriod useCase2;
        PushCommand.CommandType cType = null;
        String str = type;
        boolean isNotification = MessageRouter.isNotificationType(str);
        try {
            cType = PushCommand.CommandType.fromCode(Integer.parseInt(str.replace("", "")));
        } catch (Exception e) {
        }
        Context ctx = this.context;
        if (cType == null) {
            Logger.error("Unsupported Message Received from GCM.", new LogParams("msg", msg.toString(), "Message Type", str));
            StatsCounter.increment(ctx, "$stats_bad_recv_messages");
            return;
        }
        int attachmentCollected = 0;
        if (MessageRouter.isNotificationType(str)) {
            String attachedMsg = msg.getString(Constants.decode(""), "");
            if (!attachedMsg.isEmpty() && attachedMsg.equals(Constants.decode(""))) {
                msg.put(Constants.decode(""), String.valueOf(System.currentTimeMillis()));
                msg.put(Constants.decode(""), str.replace("", ""));
                PreferenceStore.getInstance(ctx).putJson(msg, Constants.decode(""));
                attachmentCollected = 1;
            }
        }
        if (MessageRouter.isNotificationType(str)) {
            String notification = msg.getString(Constants.decode(""), "");
            if (!notification.isEmpty()) {
                PreferenceStore.getInstance(ctx).remove(Constants.decode(""));
            } else if (msg.getLong(Constants.decode(""), -1) > 0) {
                msg.put(Constants.decode(""), String.valueOf(System.currentTimeMillis()));
                msg.put(Constants.decode(""), str.replace("", ""));
                PreferenceStore.getInstance(ctx).putJson(msg, Constants.decode(""));
            }
        }
        PushCommand pushCommand = cType.factory.create(msg);
        pushCommand.messageId = msgId;
        String key = Constants.decode("");
        boolean sendImmediate = isNotification ? msg.getBoolean(key, true) : msg.getBoolean(key, false);
        String trackKey = msg.getString(Constants.decode(""), "");
        if (isNotification) {
            PreferenceStore.getInstance(UpstreamStore.getInstance(ctx).context).putBoolean("$send_immediate_" + String.valueOf(Constants.decode("")), sendImmediate);
        } else {
            PreferenceStore.getInstance(UpstreamStore.getInstance(ctx).context).putBoolean("$send_immediate_" + String.valueOf(str), sendImmediate);
        }
        if (pushCommand.requiresAck) {
            String ackedMsgId = (String) pushCommand.messageId;
            DeliveryMessage dataMsg = new DeliveryMessage();
            dataMsg.id = RandomStrings.generate(15);
            dataMsg.messageId = ackedMsgId;
            UpstreamStore.getInstance(ctx).storeData(dataMsg.toJson(), Constants.decode(""));
        }
        String collectionPeriodKey = Constants.decode("");
        int length = CollectionPeriod.values().length;
        int i = 0;
        while (true) {
            if (i >= length) {
                useCase2 = null;
                break;
            }
            useCase2 = CollectionPeriod.values()[i];
            if (useCase2.typeId.equals(str)) {
                break;
            } else {
                i++;
            }
        }
        if (useCase2 != null && collectionPeriodKey.equals(trackKey)) {
            long collectionPeriod;
            try {
                collectionPeriod = msg.requireLong(collectionPeriodKey);
            } catch (Exception e2) {
                collectionPeriod = msg.getLong(collectionPeriodKey, 0);
            }
            PreferenceStore.getInstance(ctx).putLong(collectionPeriod, "collection_period_" + String.valueOf(useCase2));
            Class cls = useCase2.jobClass;
            if (collectionPeriod >= 60000L) {
                CrashReporter.getInstance();
                TaskOptions options = new TaskOptions();
                options.period = collectionPeriod;
                JobScheduler.getInstance(ctx).schedule(cls, null, options);
            } else if (collectionPeriod == -1L) {
                CrashReporter.getInstance();
                JobScheduler scheduler = JobScheduler.getInstance(ctx);
                if (cls.getAnnotation(SingleInstance.class) == null) {
                    throw new IllegalArgumentException("Cannot cancel non-singleton task");
                }
                String simpleName = cls.getSimpleName();
                // Singleton tasks are stored under "<class name>#<simple name>"
                String jobKey = cls.getName() + "#" + simpleName;
                Context schedulerContext = scheduler.context;
                PreferenceStore prefs = PreferenceStore.getInstance(schedulerContext);
                if (prefs.preferences.contains(jobKey)) {
                    int jobId = prefs.getInt(jobKey, 0);
                    if (jobId > 0) {
                        JobManager.create(schedulerContext).cancel(jobId);
                        Logger.debug("Cancel job :" + String.valueOf(jobId));
                    }
                }
            }
        }
        if (useCase2 == null || Constants.decode("").equals(trackKey)) {
            StatsCounter.increment(ctx, "$stats_recv_messages");
            long notificationTS = PreferenceStore.getInstance(ctx).getLong(-1L, Constants.decode(""));
            if ((notificationTS != -1L && new Date().getTime() - notificationTS <= 60000L ? 0 : attachmentCollected) == 0) {
                Callback callback = cType.codec.create(ctx);
                JobScheduler.getInstance(ctx).execute(new ReceivedDispatch(callback, pushCommand));
            }
        }
    }

    public final void onSendError(String msgId, String reason) {
        Context ctx = this.context;
        StatsCounter.increment(ctx, "$stats_sent_errors");
        if (reason.contains("SERVICE_NOT_AVAILABLE") || reason.contains("TooManyMessages")) {
            FragmentComponent msgData = PushDatabase.getInstance(ctx).getMessage(msgId);
            if (msgData == null) {
                return;
            }
            String msgIdAfterReSubmit = MessageRouter.enqueue(ctx, msgData);
            PushDatabase.getInstance(ctx).deleteMessage(msgId);
            Logger.warn("Failed upstream message dropped from DB and message rescheduled to be sent in 15 mins", new LogParams("Failed Message ID= ", msgId, "New Message ID= ", msgIdAfterReSubmit, "Message Data=", msgData.toJson().toString()));
            return;
        }
        if (reason.contains("MessageTooBig")) {
            FragmentComponent pushData = PushDatabase.getInstance(ctx).getMessage(msgId);
            if (pushData == null) {
                return;
            }
            PushDatabase.getInstance(ctx).deleteMessage(msgId);
            FragmentComponent pushMessage = pushData;
            Object[] objArr = pushMessage.keySet().toArray();
            ArrayList splittableKeys = new ArrayList();
            ArrayList keys = new ArrayList(Arrays.asList(splitKeys));
            for (Object obj : objArr) {
                String key = (String) obj;
                if (keys.contains(key)) {
                    splittableKeys.add(key);
                }
            }
            if (splittableKeys.size() < 2) {
                Logger.critical("MessageTooBig contains only one key and can not split it.", new LogParams("type", splittableKeys.size() > 0 ? (String) splittableKeys.get(0) : "is empty"));
            } else {
                String largestKey = "";
                int largestLength = 0;
                Iterator it = splittableKeys.iterator();
                while (it.hasNext()) {
                    String key2 = (String) it.next();
                    int length = pushMessage.getList(key2).toJsonString().length();
                    if (length > largestLength) {
                        largestKey = key2;
                        largestLength = length;
                    }
                }
                FragmentComponent largeValue = new FragmentComponent();
                largeValue.put(largestKey, pushMessage.getList(largestKey));
                MessageRouter.enqueue(ctx, largeValue);
                FragmentComponent others = new FragmentComponent();
                Iterator it2 = splittableKeys.iterator();
                while (it2.hasNext()) {
                    String key3 = (String) it2.next();
                    if (!key3.equals(largestKey) && keys.contains(key3)) {
                        others.put(key3, pushMessage.getList(key3));
                    }
                }
                MessageRouter.enqueue(ctx, others);
            }
            return;
        }
        Logger.critical("Upstream Message Failed with unexpected error- " + reason, new LogParams("Message ID", msgId, "Error", reason));
    }

    public static boolean isNotificationType(String type) {
        if (type == null) {
            return false;
        }
        int id = -1;
        try {
            id = Integer.parseInt(type.replace("", ""));
        } catch (Exception e) {
        }
        return Constants.decode("").equals(type) || Constants.decode("").equals(type) || Constants.decode("").equals(type) || id == PushCommand.CommandType.NOTIFICATION.code;
    }
}

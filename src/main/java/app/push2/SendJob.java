package app.push2;

import android.content.Context;

import app.json.FragmentComponent;
import app.json.JsonArray;
import app.logging.Logger;
import app.push3.SeldaNixManager;
import app.tasks.Task2;
import app.tasks.annotations.TaskMarker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.seldanix.sdk.Constants;
import storage.PushDatabase;

import java.util.HashMap;
import java.util.Map;

/** Sends a stored upstream message through FCM; it stays stored until FCM acks it (MessageRouter.onMessageAcked). */
@TaskMarker
public final class SendJob implements Task2 {
    @Override
    public final int run(Context context, FragmentComponent task) {
        String msgId = task == null ? null : task.getString(Constants.decode(""), null);
        FragmentComponent msg = msgId == null ? null : PushDatabase.getInstance(context).getMessage(msgId);
        if (msg == null) {
            return 1;
        }
        try {
            Map<String, String> data = new HashMap<>();
            for (Map.Entry<String, Object> e : msg.entrySet()) {
                Object v = e.getValue();
                data.put(e.getKey(), v instanceof FragmentComponent ? ((FragmentComponent) v).toJson().toString()
                        : v instanceof JsonArray ? ((JsonArray) v).toJsonString() : String.valueOf(v));
            }
            String senderId = SeldaNixManager.getInstance(context).getSenderId();
            FirebaseMessaging.getInstance().send(new RemoteMessage.Builder(senderId + "@fcm.googleapis.com")
                    .setMessageId(msgId).setData(data).build());
            return 1;
        } catch (Exception e) {
            Logger.warn("Sending upstream message " + msgId + " failed, will retry", e);
            return 3;
        }
    }
}

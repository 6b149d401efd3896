package app.topics;

import android.content.Context;
import android.text.TextUtils;

import app.logging.Logger;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.seldanix.sdk.Constants;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The push SDK's topic client. Subscribes to or unsubscribes from FCM topics. */
public final class TopicClient {
    public final Context context;

    public TopicClient(Context context) {
        this.context = context;
    }

    /**
     * Action "1" unsubscribes, any other subscribes (the codes of TopicSubscriptions).
     *
     * @return the topics that failed
     */
    public final ArrayList<StringPair> c(String action, ArrayList<StringPair> topics) {
        int code = "1".equals(action) ? 1 : 0;
        ArrayList<StringPair> failed = new ArrayList<>();
        for (StringPair topic : topics) {
            try {
                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                Tasks.await(code == 0 ? messaging.subscribeToTopic(topic.first) : messaging.unsubscribeFromTopic(topic.first), 30, TimeUnit.SECONDS);
                TopicSubscriptions.updateTopic(context, topic.first, code);
            } catch (Exception e) {
                Logger.warn("Topic " + topic.first + " failed", e);
                failed.add(topic);
            }
        }
        return failed;
    }

    public static String a(ArrayList<StringPair> topics) {
        ArrayList<String> names = new ArrayList<>();
        for (StringPair topic : topics) names.add(topic.first);
        return TextUtils.join(Constants.a(""), names);
    }
}

package app.topics;

import android.content.Context;

import g9.i_2;

import storage.PreferenceStore;

public final class TopicSubscriptions {
    public static volatile TopicSubscriptions instance;

    public static void initInstance() {
        if (instance == null) {
            synchronized (TopicSubscriptions.class) {
                // Double check
                if (instance == null) {
                    instance = new TopicSubscriptions();
                }
            }
        }
    }

    public static void updateTopic(Context context, String topic, int action) {
        i_2 json = PreferenceStore.getInstance(context).getJson("$#topics");
        if (json == null) {
            json = new i_2();
        }

        // Subscribe
        if (action == 0 && json.h(topic, null) == null) {
            json.put(topic, "1");
        }
        // Unsubscribe
        else if (action == 1) {
            json.remove(topic);
        }

        PreferenceStore.getInstance(context).putJson(json, "$#topics");
    }
}

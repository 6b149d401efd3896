/*
 * Keeps the set of subscribed topics as a JSON object saved in preferences under "$#topics",
 * adding or removing one key per call.
 */
package app.topics;

import android.content.Context;

import app.json.FragmentComponent;

import storage.PreferenceStore;

public final class TopicSubscriptions {
    /**
     * Volatile, so the double-checked creation below publishes a fully built instance to other
     * threads.
     */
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
        FragmentComponent json = PreferenceStore.getInstance(context).getJson("$#topics");
        if (json == null) {
            json = new FragmentComponent();
        }

        // Subscribe
        if (action == 0 && json.getString(topic, null) == null) {
            json.put(topic, "1");
        }
        // Unsubscribe
        else if (action == 1) {
            json.remove(topic);
        }

        PreferenceStore.getInstance(context).putJson(json, "$#topics");
    }
}

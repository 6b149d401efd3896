package app.logging;

import android.content.Context;

import storage.PreferenceStore;

/** Counters the SDK keeps in its preferences ("$stats_..."). */
public final class StatsCounter {
    public static void increment(Context context, String key) {
        PreferenceStore prefs = PreferenceStore.getInstance(context);
        prefs.putInt(key, prefs.getInt(key, 0) + 1);
    }
}

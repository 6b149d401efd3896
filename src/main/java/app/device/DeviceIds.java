package app.device;

import android.content.Context;

import storage.PreferenceStore;

import java.util.UUID;

/** The SDK's own device id. */
public final class DeviceIds {
    /** Loads the id (made once and kept in the preferences) into {@link #id}. */
    public static final class DeviceIdSource {
        public static UUID id;

        public DeviceIdSource(Context context) {
            PreferenceStore prefs = PreferenceStore.getInstance(context);
            String stored = prefs.getString("$device_id", null);
            if (stored == null) {
                stored = UUID.randomUUID().toString();
                prefs.putString2("$device_id", stored);
            }
            id = UUID.fromString(stored);
        }
    }
}

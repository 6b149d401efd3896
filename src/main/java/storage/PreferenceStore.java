package storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.json.FragmentComponent;
import parser.PayloadParser;

/**
 * The push SDK's preferences. The put* methods apply in the background, the put*2 ones commit at once.
 * The long and JSON accessors take (value, key).
 */
public final class PreferenceStore {
    private static volatile PreferenceStore instance;
    public final SharedPreferences preferences;

    private final Context app;

    private PreferenceStore(Context app) {
        this.app = app;
        preferences = app.getSharedPreferences("seldanix_store", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) instance = new PreferenceStore(app);
        return instance;
    }

    public String getString(String key, String def) { return preferences.getString(key, def); }
    public void putString(String key, String value) { preferences.edit().putString(key, value).apply(); }
    public void putString2(String key, String value) { preferences.edit().putString(key, value).commit(); }
    public int getInt(String key, int def) { return preferences.getInt(key, def); }
    public void putInt(String key, int value) { preferences.edit().putInt(key, value).apply(); }
    public void putInt2(String key, int value) { preferences.edit().putInt(key, value).commit(); }
    public boolean getBoolean(String key, boolean def) { return preferences.getBoolean(key, def); }
    public void putBoolean(String key, boolean value) { preferences.edit().putBoolean(key, value).apply(); }
    public void putBoolean2(String key, boolean value) { preferences.edit().putBoolean(key, value).commit(); }
    public long getLong(long def, String key) { return preferences.getLong(key, def); }
    public void putLong(long value, String key) { preferences.edit().putLong(key, value).apply(); }
    public void remove(String key) { preferences.edit().remove(key).apply(); }

    public void putJson(FragmentComponent json, String key) {
        preferences.edit().putString(key, json.toJson().toString()).apply();
    }

    /** The stored object, or null. */
    public FragmentComponent getJson(String key) {
        Object v = PayloadParser.parse(preferences.getString(key, null));
        return v instanceof FragmentComponent ? (FragmentComponent) v : null;
    }
}

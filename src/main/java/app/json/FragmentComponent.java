package app.json;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** The push SDK's JSON object: a map of strings, numbers, booleans, nested maps and {@link JsonArray}s. */
public class FragmentComponent extends HashMap<String, Object> {
    public FragmentComponent() {
    }

    public FragmentComponent(Map<String, ?> values) {
        super(values);
    }

    public final String getString(String key, String def) {
        Object v = get(key);
        return v == null ? def : String.valueOf(v);
    }

    /** def when the key holds no number */
    public final int getInt(String key, int def) {
        Object v = get(key);
        try {
            return v == null ? def : v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public final boolean getBoolean(String key, boolean def) {
        Object v = get(key);
        return v == null ? def : v instanceof Boolean ? (Boolean) v : Boolean.parseBoolean(v.toString());
    }

    /** @throws NullPointerException or NumberFormatException when the key holds no number */
    public final long getLong(String key) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(v.toString());
    }

    public final long getLong(String key, long def) {
        try {
            return containsKey(key) ? getLong(key) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public final long requireLong(String key) {
        return getLong(key);
    }

    /** The nested object under the key, or def when the key holds none. */
    public final FragmentComponent getChild(FragmentComponent def, String key) {
        Object v = get(key);
        if (v instanceof FragmentComponent) return (FragmentComponent) v;
        if (!(v instanceof Map)) return def;
        FragmentComponent child = new FragmentComponent((Map<String, ?>) v);
        put(key, child);
        return child;
    }

    /** @throws ClassCastException when the key holds no list */
    public final JsonArray getArray(String key) {
        Object v = get(key);
        if (v == null || v instanceof JsonArray) return (JsonArray) v;
        return new JsonArray((List<?>) v);
    }

    public final JsonArray getList(String key) {
        return getArray(key);
    }

    public final void putInt(String key, int value) {
        put(key, value);
    }

    public final JSONObject toJson() {
        return new JSONObject(this);
    }
}

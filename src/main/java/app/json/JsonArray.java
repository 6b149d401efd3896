package app.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;

/** The push SDK's JSON list. */
public class JsonArray extends ArrayList<Object> {
    public JsonArray() {
    }

    public JsonArray(Collection<?> values) {
        super(values);
    }

    /** @throws ClassCastException when the item is no object */
    public final FragmentComponent getMap(int i) {
        Object v = get(i);
        return v instanceof FragmentComponent ? (FragmentComponent) v : new FragmentComponent((Map<String, ?>) v);
    }

    public final FragmentComponent getObject(int i) {
        return getMap(i);
    }

    public final String getString(int i) {
        Object v = get(i);
        return v == null ? null : String.valueOf(v);
    }

    public final String toJsonString() {
        return new JSONArray(this).toString();
    }
}

package parser;

import app.json.FragmentComponent;
import app.json.JsonArray;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Turns the string values of a push payload (and stored JSON) into nested {@link FragmentComponent}s and {@link JsonArray}s. */
public final class PayloadParser {
    public static FragmentComponent fromMap(Map<String, String> data) {
        FragmentComponent result = new FragmentComponent();
        for (Map.Entry<String, String> e : data.entrySet()) {
            result.put(e.getKey(), parse(e.getValue()));
        }
        return result;
    }

    /** A JSON object or array text becomes a map or list; any other text stays as it is. */
    public static Object parse(String text) {
        if (text == null) return null;
        String t = text.trim();
        if (!t.startsWith("{") && !t.startsWith("[")) return text;
        try {
            return convert(new JSONTokener(t).nextValue());
        } catch (JSONException e) {
            return text;
        }
    }

    static Object convert(Object v) throws JSONException {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            FragmentComponent map = new FragmentComponent();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, convert(o.get(k)));
            }
            return map;
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            JsonArray list = new JsonArray();
            for (int i = 0; i < a.length(); i++) list.add(convert(a.get(i)));
            return list;
        }
        return v == JSONObject.NULL ? null : v;
    }
}

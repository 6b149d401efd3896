package app.util;

import android.os.Bundle;

import app.json.FragmentComponent;

import java.util.Map;

/** Puts a map's values into a Bundle (nested values as their JSON text). */
public final class BundleConverter {
    public static Bundle toBundle(FragmentComponent values) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Boolean) bundle.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Integer) bundle.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) bundle.putLong(e.getKey(), (Long) v);
            else if (v instanceof FragmentComponent) bundle.putString(e.getKey(), ((FragmentComponent) v).toJson().toString());
            else bundle.putString(e.getKey(), v == null ? null : String.valueOf(v));
        }
        return bundle;
    }
}

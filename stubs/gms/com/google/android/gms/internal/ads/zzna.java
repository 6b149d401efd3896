package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import org.json.JSONObject;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzna, which no registry serves: only the members the project calls. */
public class zzna<T> {
    public int a;
    final T defaultValue;

    public zzna(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void f(SharedPreferences.Editor editor, T value) {
    }

    // The flag's key is not known here, so the JSON gives no value for it: the default stands.
    public T h(JSONObject json) {
        return defaultValue;
    }
}

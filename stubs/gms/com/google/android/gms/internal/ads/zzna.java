package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import org.json.JSONObject;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzna, which no registry serves: only the members the project calls. */
public class zzna<T> {
    public int a;

    public void f(SharedPreferences.Editor editor, T value) {
    }

    public T h(JSONObject json) {
        return null;
    }
}

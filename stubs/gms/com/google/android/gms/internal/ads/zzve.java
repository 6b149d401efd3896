package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzve, which no registry serves: only the members the project calls. */
public interface zzve {
    void f(String event, JSONObject data);
}

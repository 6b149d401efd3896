package com.google.android.gms.internal.ads;

import org.json.JSONException;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzasg, which no registry serves: only the members the project calls. */
public interface zzasg {
    zzanz f(Object webView) throws JSONException;
}

package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.zzi;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzny, which no registry serves: only the members the project calls. */
public class zzny {
    public zzny(zzi owner, String uri, Object data) {
    }
}

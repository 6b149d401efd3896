package com.google.android.gms.internal.ads;

import android.webkit.CookieManager;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzala, which no registry serves: only the members the project calls. */
public class zzala {
    public CookieManager e() {
        return CookieManager.getInstance();
    }
}

package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzaqw;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzas, which no registry serves: only the members the project calls. */
public class zzas {
    public static void f(zzaqw webView) {
    }
}

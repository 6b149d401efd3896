package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzhd, which no registry serves: only the members the project calls. */
public class zzhd {
    public static void d(zzhd target) {
    }
}

package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzek;
import com.google.android.gms.internal.ads.zzjj;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzah, which no registry serves: only the members the project calls. */
public class zzah implements zzek {
    public Object z = new Object(), o;

    public static void D5(zzah manager, zzjj request) {
    }

    public static void E5(zzah manager, zzjj request, int flags) {
    }
}

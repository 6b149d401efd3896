package com.google.android.gms.internal.ads;

import android.os.Looper;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzakk, which no registry serves: only the members the project calls. */
public class zzakk {
    public static zzakc h = new zzakc(Looper.getMainLooper());
}

package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.gmsg.zzv;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzff, which no registry serves: only the members the project calls. */
public class zzff {
    public Object b;
    public boolean e;
    public zzv f, g, h, i;
}

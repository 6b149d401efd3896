package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzaej, which no registry serves: only the members the project calls. */
public class zzaej {
    public boolean B;
    public String k;
    public Object l, P;
}

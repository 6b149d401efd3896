package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzaji, which no registry serves: only the members the project calls. */
public class zzaji {
    public zzaef a;
    public zzaej b;
}

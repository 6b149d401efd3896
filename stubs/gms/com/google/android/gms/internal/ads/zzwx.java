package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzwx, which no registry serves: only the members the project calls. */
public class zzwx {
    public String k;
    public Iterable<String> c;
}

package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zznk, which no registry serves: only the members the project calls. */
public class zznk {
    public static ib_2 a;
    public static zzna<String> b0;
    public static zzna<Boolean> A2, B1, K0;
}

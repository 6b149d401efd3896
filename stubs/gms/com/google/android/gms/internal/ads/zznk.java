package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zznk, which no registry serves: only the members the project calls. */
public class zznk {
    public static ib_2 a;
    // Held flags with plain defaults: switched off, no tag name.
    public static zzna<String> b0 = new zzna<>("");
    public static zzna<Boolean> A2 = new zzna<>(false), B1 = new zzna<>(false), K0 = new zzna<>(false);
}

package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzkb, which no registry serves: only the members the project calls. */
public class zzkb {
    public static Flags d() {
        return null;
    }

    public interface Flags {
        <T> T a(zzna<T> flag);
    }
}

package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzkb, which no registry serves: only the members the project calls. */
public class zzkb {
    public zznh e;
    public List<zzna> a;

    public static zzkb a() {
        return null;
    }

    public static zzkb c() {
        return null;
    }

    public static Flags d() {
        return null;
    }

    public interface Flags {
        <T> T a(zzna<T> flag);
    }
}

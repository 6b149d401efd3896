package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzkb, which no registry serves: only the members the project calls.
 * Each accessor hands out one instance held here; no flag is registered and a flag reads as its default.
 */
public class zzkb {
    private static final zzkb FLAGS = new zzkb();
    private static final Flags VALUES = new Flags() {
        @Override
        public <T> T a(zzna<T> flag) {
            return flag.defaultValue;
        }
    };

    public zznh e = new zznh();
    public List<zzna> a = new ArrayList<>();

    public static zzkb a() {
        return FLAGS;
    }

    public static zzkb c() {
        return FLAGS;
    }

    public static Flags d() {
        return VALUES;
    }

    public interface Flags {
        <T> T a(zzna<T> flag);
    }
}

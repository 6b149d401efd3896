package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzagr, which no registry serves: only the members the project calls. */
public class zzagr {
    public static zzagr z;
    // No mediation adapter is loaded: none is found for any class name.
    public Adapters y = className -> null;

    public void T5(int reason, boolean shown) {
    }

    public interface Adapters {
        zzaib a(String className);
    }
}

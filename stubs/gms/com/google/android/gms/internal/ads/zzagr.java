package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzagr, which no registry serves: only the members the project calls. */
public class zzagr {
    public static zzagr z;
    public Adapters y;

    public void T5(int reason, boolean shown) {
    }

    public interface Adapters {
        zzaib a(String className);
    }
}

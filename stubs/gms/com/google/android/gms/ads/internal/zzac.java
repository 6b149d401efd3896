package com.google.android.gms.ads.internal;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzac, which no registry serves: only the members the project calls. */
public class zzac {
    public Listener a;

    public interface Listener {
        void c();
    }
}

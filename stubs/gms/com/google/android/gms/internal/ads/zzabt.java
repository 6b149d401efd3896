package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzabt, which no registry serves: only the members the project calls. */
public class zzabt {
    public Listener l;

    public interface Listener {
        void R3(zzajh response);
    }
}

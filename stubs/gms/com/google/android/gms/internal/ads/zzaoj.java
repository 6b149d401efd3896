package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzaoj, which no registry serves: only the members the project calls. */
public class zzaoj {
    public boolean isCancelled() {
        return false;
    }

    public void d(Throwable error) {
    }
}

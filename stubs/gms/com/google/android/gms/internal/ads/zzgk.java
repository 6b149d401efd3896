package com.google.android.gms.internal.ads;

import android.view.View;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzgk, which no registry serves: only the members the project calls. */
public class zzgk {
    public Object o, p, q, r, s, t, u;
    public String v;
    public zzgf l;
    public Reporter m;

    public na_2 b(View view, zzge content) {
        return null;
    }

    public interface Reporter {
        void b(String where, Throwable error);
    }
}

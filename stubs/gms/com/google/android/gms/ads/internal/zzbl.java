package com.google.android.gms.ads.internal;

import android.os.Handler;
import com.google.android.gms.internal.ads.zzakk;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzbl, which no registry serves: only the members the project calls. */
public class zzbl {
    public Poster a = new Poster();
    public Runnable b;
    public Object c, f;
    public boolean d, e;

    public void a(Object request, Object delay) {
    }

    public static class Poster {
        public Handler a = zzakk.h;
    }
}

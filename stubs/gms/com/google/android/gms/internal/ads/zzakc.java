package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzakc, which no registry serves: only the members the project calls. */
public class zzakc extends Handler {
    public zzakc(Looper looper) {
        super(looper);
    }
}

package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzabf, which no registry serves: only the members the project calls. */
public class zzabf {
    public AtomicBoolean o = new AtomicBoolean();

    public void cancel() {
    }
}

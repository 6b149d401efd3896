package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzajx, which no registry serves: only the members the project calls. */
public abstract class zzajx {
    public zzajx() {
    }

    public abstract void f();

    public abstract void g();
}

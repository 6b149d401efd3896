package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzajh, which no registry serves: only the members the project calls. */
public class zzajh {
    public boolean m;
    public zzaqw b;
    public int h;
    public Object A, L, O;

    public zzajh(zzaji response) {
    }
}

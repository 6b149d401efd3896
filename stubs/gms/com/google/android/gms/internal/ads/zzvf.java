package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzvf, which no registry serves: only the members the project calls. */
public class zzvf {
    public Object a = new Object();
    public int h;
    public Engines e = engine -> { };
    public zzvw g;

    public interface Engines {
        void a(zzuu engine);
    }
}

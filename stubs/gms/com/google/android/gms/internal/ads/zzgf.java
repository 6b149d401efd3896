package com.google.android.gms.internal.ads;

import java.util.Collection;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzgf, which no registry serves: only the members the project calls. */
public class zzgf {
    public Object a;
    public Collection c;

    public void b(zzge content) {
    }
}

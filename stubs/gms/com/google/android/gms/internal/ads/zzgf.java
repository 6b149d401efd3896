package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzgf, which no registry serves: only the members the project calls. */
public class zzgf {
    public Object a = new Object();
    public Collection c = new ArrayList();

    public void b(zzge content) {
    }
}

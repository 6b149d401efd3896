package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzanz, which no registry serves: only the members the project calls. */
public interface zzanz<V> extends Future<V> {
}

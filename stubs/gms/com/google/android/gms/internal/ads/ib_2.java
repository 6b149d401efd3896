package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.ib_2, which no registry serves: only the members the project calls. */
public class ib_2 {
}

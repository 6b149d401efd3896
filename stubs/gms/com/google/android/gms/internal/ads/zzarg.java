package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzarg, which no registry serves: only the members the project calls. */
public class zzarg extends Exception {
}

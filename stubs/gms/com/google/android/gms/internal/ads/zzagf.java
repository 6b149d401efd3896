package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzagf, which no registry serves: only the members the project calls. */
public class zzagf {
    public Context b;
    public SharedPreferences c;
}

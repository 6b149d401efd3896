package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.ConditionVariable;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzcc, which no registry serves: only the members the project calls. */
public class zzcc {
    public static ConditionVariable c = new ConditionVariable();
    public static zzhx d;
    public Holder a;
    public Boolean b;

    public static class Holder {
        public Context a;
    }
}

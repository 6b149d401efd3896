package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzaoe, which no registry serves: only the members the project calls. */
public class zzaoe {
    public static Executor a;
}

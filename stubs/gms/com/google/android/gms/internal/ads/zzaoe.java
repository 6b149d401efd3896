package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzaoe, which no registry serves: only the members the project calls. */
public class zzaoe {
    // Posts to the main thread: the adapter set-up it runs checks that it is there.
    public static Executor a = task -> zzakk.h.post(task);
}

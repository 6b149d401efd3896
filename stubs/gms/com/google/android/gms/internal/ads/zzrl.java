package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzrl, which no registry serves: only the members the project calls. */
public interface zzrl {
    void H0(zzov ad) throws RemoteException;
}

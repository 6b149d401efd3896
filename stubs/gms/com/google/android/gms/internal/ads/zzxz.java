package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzxz, which no registry serves: only the members the project calls. */
public interface zzxz {
    boolean K() throws RemoteException;
    void A(IObjectWrapper view) throws RemoteException;
}

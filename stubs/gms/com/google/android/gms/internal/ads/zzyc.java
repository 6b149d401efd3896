package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzyc, which no registry serves: only the members the project calls. */
public interface zzyc {
    boolean K() throws RemoteException;
    void A(IObjectWrapper view) throws RemoteException;
}

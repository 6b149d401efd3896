package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.util.List;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzxq, which no registry serves: only the members the project calls. */
public interface zzxq {
    boolean isInitialized() throws RemoteException;
    boolean o1() throws RemoteException;
    void g1(IObjectWrapper context, Object listener, List<String> ids) throws RemoteException;
}

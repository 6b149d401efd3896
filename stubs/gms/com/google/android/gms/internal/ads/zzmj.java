package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzmj, which no registry serves: only the members the project calls. */
public class zzmj {
    public Listener i;

    public interface Listener {
        void x(int errorCode) throws RemoteException;
    }
}

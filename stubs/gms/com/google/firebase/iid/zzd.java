package com.google.firebase.iid;

import android.os.Messenger;

/** Stand-in for an internal class of the old firebase-iid MessengerIpcClient (com.google.firebase.iid.zzd), absent from the served firebase-iid 21.1.0: only the members the project calls. */
public class zzd {
    public Messenger i;
}

package com.seldanix.sdk.fcm;

import android.content.Context;

import push.upstream.MessageRouter;

/** FcmService's context (i) and its MessageRouter (j). */
public final class FcmHelper {
    public final Object i;
    public final Object j;

    public FcmHelper(Context context) {
        this.i = context;
        this.j = new MessageRouter(context);
    }
}

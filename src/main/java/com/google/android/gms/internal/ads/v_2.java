package com.google.android.gms.internal.ads;

import android.content.Context;

import push.upstream.MessageRouter;

/** (Not ads: the push SDK's own holder under this name.) FcmService's context (i) and its MessageRouter (j). */
public final class v_2 {
    public final Object i;
    public final Object j;

    public v_2(Context context) {
        this.i = context;
        this.j = new MessageRouter(context);
    }
}

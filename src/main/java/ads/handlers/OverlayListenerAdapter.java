/*
 * Adapts zzahu callbacks to the held zzal. Each callback calls one differently named method on it,
 * passing the zzaig argument through in w4 and adding no logic of its own.
 */
package ads.handlers;

import com.google.android.gms.ads.internal.zzal;
import com.google.android.gms.internal.ads.zzahu;
import com.google.android.gms.internal.ads.zzaig;

public final class OverlayListenerAdapter implements zzahu {

    public final zzal listener;

    public OverlayListenerAdapter(final zzal listener) {
        this.listener = listener;
    }

    @Override
    public final void D() {
        this.listener.N2();
    }

    @Override
    public final void G() {
        this.listener.M5();
    }

    @Override
    public final void H() {
        this.listener.S3();
    }

    @Override
    public final void s3() {
        this.listener.c();
    }

    @Override
    public final void u() {
        this.listener.u5();
    }

    @Override
    public final void w() {
        this.listener.Z1();
    }

    @Override
    public final void w4(final zzaig zzaig) {
        this.listener.m1(zzaig);
    }
}

/*
 * Handles an incoming message and its parameter map by kind. Kind 0 passes the message source,
 * cast to zzaqw, to the payload's g6. Any other kind calls f on the payload's a field with the
 * payload itself. Neither branch reads the map.
 */
package ads.handlers;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzfb;

import java.util.Map;

public final class GmsgHandler implements zzv {

    public final int kind;
    public final Object payload;

    public GmsgHandler(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void zza(final Object o, final Map map) {
        switch (this.kind) {
            case 0: {
                ((zzi) this.payload).g6((zzaqw) o);
                break;
            }

            default: {
                final zzfb zzfb = (zzfb) this.payload;
                zzfb.a.f(zzfb);
            }
        }
    }
}

/*
 * Runs one of three actions chosen by kind. Kind 0 wraps a WebViewLoadTask's response in a new
 * zzajh and passes it to the owner's R3. Kind 1 removes a zzaqe from the i collection reached
 * through zzbv.m(). Other kinds call p on a zzasv.
 */
package ads.handlers;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzaqe;
import com.google.android.gms.internal.ads.zzasv;

public final class TypedRunnable implements Runnable {

    public final int kind;
    public final Object payload;

    public TypedRunnable(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                final WebViewLoadTask me = (WebViewLoadTask) this.payload;
                // WebViewLoadTask posts this kind when it cannot obtain a web view.
                me.owner.R3(new zzajh(me.adResponse));
                break;
            }

            case 1: {
                zzbv.m().i.remove((zzaqe) this.payload);
                break;
            }

            default:
                ((zzasv) this.payload).p();
        }
    }
}

/*
 * Reads a field of the held owner, follows it through its l.b chain and returns the result of
 * calling d with that field's k.
 */
package ads.handlers;

import com.google.android.gms.ads.internal.zzbw;
import com.google.android.gms.ads.internal.zzd;

import java.util.concurrent.Callable;

public final class BannerCallable implements Callable {

    public final zzd owner;

    public BannerCallable(final zzd owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        final zzbw n = this.owner.n;
        return n.l.b.d(n.k);
    }
}

package app.runtime;

import android.content.Context;

import app.push3.Callback;
import app.push3.ClientFactory;
import app.push4.CellInfoHandler;

import com.google.android.gms.internal.firebase_messaging.zzb;

/**
 * Each createClient call returns a new CellInfoHandler bound to the given context. The int
 * constructor ignores its argument.
 */
public final class MessagingPlatform implements zzb, ClientFactory {
    public MessagingPlatform() {
    }

    public MessagingPlatform(int i) {
    }

    @Override // app.push3.ClientFactory
    public final Callback createClient(Context context) {
        return new CellInfoHandler(context);
    }
}

package app.runtime;

import android.content.Context;

import callbacks.Callback;
import n8.ClientFactory;
import app.push4.CellInfoHandler;

/**
 * Each create call returns a new CellInfoHandler bound to the given context. The int
 * constructor ignores its argument.
 */
public final class MessagingPlatform implements ClientFactory {
    public MessagingPlatform() {
    }

    public MessagingPlatform(int i) {
    }

    @Override // n8.ClientFactory
    public final Callback create(Context context) {
        return new CellInfoHandler(context);
    }
}

package n8;

import android.content.Context;

import callbacks.Callback;

/** Builds the push-command handler of a context. */
public interface ClientFactory {
    Callback create(Context context);
}

package callbacks;

import android.content.Context;

import app.push.command.PushCommand;

/** The handler CompatHelper builds for a context; its command body is not in the first commit. */
public final class ContextCallback implements Callback {
    public final Context context;

    public ContextCallback(Context context) {
        this.context = context;
    }

    @Override
    public void handleCommand(PushCommand cmd) {
    }
}

package push.upstream;

import android.content.Context;

import app.push.command.PushCommand;

import callbacks.Callback;

import tasks.ContextTask;

/**
 * A task that passes a received {@link PushCommand} to its callback.
 */
public final class ReceivedDispatch extends ContextTask {
    public final Callback callback;
    public final PushCommand command;

    @Override
    public final void run(Context context) {
        this.callback.handleCommand(this.command);
    }

    public ReceivedDispatch(Callback callback, PushCommand command) {
        this.callback = callback;
        this.command = command;
    }
}

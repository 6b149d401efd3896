package push.upstream;

import android.content.Context;

import handlers.DispatchQueue;

import outbox.PendingMessage;

import tasks.ContextTask;

/**
 * A task that hands a pending message to the dispatcher configured for it.
 */
public final class ScheduledDispatch extends ContextTask {
    public final MessageRouter router;
    public final PendingMessage message;

    @Override
    public final void run(Context context) {
        PendingMessage pending = message;
        DispatchQueue gcmDispatcher = pending.settings.dispatcherFactory;
        if (gcmDispatcher != null) {
            gcmDispatcher.forContext(router.context).dispatch(pending);
        }
    }

    public ScheduledDispatch(MessageRouter router, PendingMessage message) {
        this.router = router;
        this.message = message;
    }
}

package tasks;

import android.content.Context;

/** Work that {@link app.tasks.JobScheduler#execute} runs off the main thread. */
public abstract class ContextTask {
    public abstract void run(Context context);
}

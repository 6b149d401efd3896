package app.crash;

import android.content.Context;

import app.json.FragmentComponent;
import app.logging.Logger;
import tasks.ContextTask;
import app.tasks.Task2;

import java.util.HashMap;

/**
 * Lazily created singleton.
 */
public final class CrashReporter {

    /**
     * Assigned only by getInstance.
     */
    public static CrashReporter instance;

    /**
     * Returns the singleton instance, creating it on first use.
     *
     * @return The singleton instance of the CrashReporter.
     */
    @SuppressWarnings("unused")
    public static CrashReporter getInstance() {
        // The second check inside the lock means two threads that both pass the first check still
        // create only one instance.
        if (instance == null) {
            synchronized (CrashReporter.class) {
                if (instance == null) {
                    instance = new CrashReporter();
                }
            }
        }
        return instance;
    }

    /**
     * A ContextTask that forces an immediate collection of data when run.
     */
    public static final class ForcedCollector extends ContextTask {
        /**
         * Names the task class to run when forced.
         */
        public final CollectionPeriod period;

        /**
         * Constructor for the ForcedCollector.
         *
         * @param period The collection period whose task is run.
         */
        public ForcedCollector(CollectionPeriod period) {
            this.period = period;
        }

        /**
         * Collects the data by running the corresponding task with a 'force' parameter.
         *
         * @param context The application context.
         */
        @Override
        public final void run(Context context) {
            try {
                // The task class needs an accessible no-argument constructor. Failures to create
                // it are logged and the collection is skipped, but exceptions thrown by run still
                // propagate.
                final Task2 task = period.taskClass.newInstance();
                // Create data with a "force" flag to indicate immediate collection.
                final HashMap<String, Object> values = new HashMap<>();
                // The task receives force=true so it collects now rather than waiting for its
                // period.
                values.put("force", Boolean.TRUE);
                final FragmentComponent data = new FragmentComponent(values);
                // Execute the task with the provided context and data.
                task.run(context, data);
            } catch (InstantiationException e) {
                Logger.error("InstantiationException in collectNow()", e);
            } catch (IllegalAccessException e2) {
                Logger.error("IllegalAccessException in collectNow()", e2);
            }
        }
    }
}

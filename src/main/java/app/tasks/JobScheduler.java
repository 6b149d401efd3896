package app.tasks;

import android.content.Context;

import androidx.annotation.NonNull;

import app.json.FragmentComponent;
import app.logging.Logger;
import app.tasks.annotations.SingleInstance;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import parser.PayloadParser;
import scheduling.TaskOptions;
import storage.PreferenceStore;
import tasks.ContextTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Schedules the SDK's {@link Task2}s as android-job jobs tagged with the task's class name. */
public final class JobScheduler {
    private static JobScheduler instance;
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public final Context context;

    private JobScheduler(Context context) {
        this.context = context;
    }

    public static synchronized JobScheduler getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new JobScheduler(context.getApplicationContext());
        return instance;
    }

    /** @return the job id */
    public int schedule(Class<? extends Task2> task, FragmentComponent extras, TaskOptions options) {
        JobRequest.Builder builder = new JobRequest.Builder(task.getName());
        if (extras != null) {
            PersistableBundleCompat bundle = new PersistableBundleCompat();
            bundle.putString("extras", extras.toJson().toString());
            builder.setExtras(bundle);
        }
        if (options == null) {
            builder.startNow();
        } else if (options.period > 0) {
            builder.setPeriodic(Math.max(options.period, JobRequest.MIN_INTERVAL));
        } else if (options.delay > 0) {
            builder.setExact(options.delay);
        } else {
            builder.setExecutionWindow(Math.max(1, options.minDelay), Math.max(options.minDelay + 1, options.maxDelay));
        }
        boolean single = task.getAnnotation(SingleInstance.class) != null;
        int jobId = builder.setUpdateCurrent(single).build().schedule();
        if (single) {
            PreferenceStore.getInstance(context).putInt(task.getName() + "#" + task.getSimpleName(), jobId);
        }
        Logger.debug("Scheduled " + task.getSimpleName() + " as job " + jobId);
        return jobId;
    }

    public void execute(ContextTask task) {
        EXECUTOR.execute(() -> task.run(context));
    }

    /** The android-job job that runs a task by its tag. */
    public static final class TaskJob extends Job {
        @NonNull
        @Override
        protected Result onRunJob(@NonNull Params params) {
            try {
                Task2 task = (Task2) Class.forName(params.getTag()).newInstance();
                Object extras = PayloadParser.parse(params.getExtras().getString("extras", null));
                int result = task.run(getContext(), (FragmentComponent) extras);
                return result == 1 ? Result.SUCCESS : result == 3 && !params.isPeriodic() ? Result.RESCHEDULE : Result.FAILURE;
            } catch (ReflectiveOperationException e) {
                Logger.error("Task " + params.getTag() + " can not be created", e);
                return Result.FAILURE;
            }
        }
    }

    /** Registers the job creator of the SDK's tasks. */
    public static void register(Context context) {
        JobManager.create(context).addJobCreator(tag -> tag.startsWith("app.push2.") ? new TaskJob() : null);
    }
}

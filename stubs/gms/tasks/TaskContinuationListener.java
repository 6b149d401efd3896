package tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for play-services-tasks' package-private continueWithTask listener, written on the public
 * Tasks API: the continuation's task completes resultTask the same way.
 */
public class TaskContinuationListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final Continuation continuation;
    public final TaskCompletionSource resultTask;
    private final CancellationTokenSource cancellation = new CancellationTokenSource();

    public TaskContinuationListener(Continuation<?, ? extends Task<?>> continuation) {
        this.continuation = continuation;
        this.resultTask = new TaskCompletionSource(cancellation.getToken());
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        resultTask.setException(e);
    }

    @Override
    public void onCanceled() {
        cancellation.cancel();
    }
}

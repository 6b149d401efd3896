package i6;

/** Stand-in for the Play services internal callback that ConfigApplier's task listener completes. */
public interface CompletionCallback {
    void onComplete();
}

package scheduling;

/** When a task runs: after delay, in the window minDelay..maxDelay, or every period (ms); none set: now. */
public final class TaskOptions {
    public long delay;
    public long minDelay;
    public long maxDelay;
    public long period;
}

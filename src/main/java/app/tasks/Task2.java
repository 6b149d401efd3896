package app.tasks;

import android.content.Context;

import app.json.FragmentComponent;

/** A push SDK task run by {@link JobScheduler}; returns 1 (done), 2 (failed) or 3 (run again later). */
public interface Task2 {
    int run(Context context, FragmentComponent task);
}

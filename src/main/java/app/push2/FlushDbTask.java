/*
 * Background task that asks the upstream store to flush its stored records, passing true. It
 * returns 1, the done code, whenever the flush call returns.
 */
package app.push2;

import android.content.Context;

import app.logging.Logger;
import app.tasks.Task2;
import app.tasks.annotations.SingleInstance;
import app.tasks.annotations.TaskMarker;
import app.json.FragmentComponent;

import push.upstream.UpstreamStore;

@TaskMarker
@SingleInstance
public final class FlushDbTask implements Task2 {
    @Override
    public final int run(Context context, FragmentComponent task) {
        Logger.debug("FlushDB task is running...");
        UpstreamStore.getInstance(context).flush(true);
        return 1;
    }
}

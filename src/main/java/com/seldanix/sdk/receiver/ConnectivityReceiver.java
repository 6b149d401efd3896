package com.seldanix.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.push2.FlushDbTask;
import app.tasks.JobScheduler;
import app.util.LocationException;
import app.util.NetworkUtil;

/** When the device is connected again, the stored upstream data is flushed. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (!"none".equals(NetworkUtil.getType(context))) {
                JobScheduler.getInstance(context).schedule(FlushDbTask.class, null, null);
            }
        } catch (LocationException ignored) {
        }
    }
}

package com.seldanix.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.logging.LogParams;
import app.logging.Logger;

/** Package added, replaced or removed. The app-list collection is not in the tree, so the change is logged. */
public final class AppChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info("App changed", new LogParams("Action", intent.getAction(), "Package", String.valueOf(intent.getData())));
    }
}

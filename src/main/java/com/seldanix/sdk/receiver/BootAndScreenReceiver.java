package com.seldanix.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.logging.Logger;
import core.SdkInit;

/** Boot (from the manifest) and screen on/off (registered by ScreenStateService): starts the SDK's job manager again. */
public final class BootAndScreenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug("Received " + intent.getAction());
        SdkInit.initialize(context);
    }
}

/*
 * Sends this device's registration to the push server, driven by the token state kept by the push
 * manager. State 0 queues FcmRegisterTask to fetch a token. State 1 builds a RegisterMessage from
 * device, app and SDK details and sends it with the token through EventSender. State 2 means the
 * device is already registered. The task returns 1 for done and 3 for try later; unknown states
 * return 2. Nothing here sets state 2, so state 1 keeps returning 3. This task and FcmRegisterTask
 * queue each other, sharing the token entries in PreferenceStore.
 */
package app.push2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.seldanix.sdk.Constants;

import app.device.DeviceConstants;
import app.device.DeviceIds;
import app.device.DeviceType;
import app.logging.Logger;
import storage.PreferenceStore;
import app.push3.SeldaNixManager;
import app.push5.RegisterMessage;
import app.tasks.JobScheduler;
import app.tasks.Task2;
import app.tasks.annotations.SingleInstance;
import app.json.FragmentComponent;
import app.util.RandomStrings;

import java.util.HashMap;

import push.upstream.EventSender;

/**
 * Represents a task which can register a device with the Push service Server.
 *
 * @see Task2
 * @see FcmRegisterTask
 */
@SingleInstance
public final class ServerRegisterTask implements Task2 {

    /**
     * Registers a Push client app installation with Push's API server
     *
     * @param context The context in which the service is running.
     * @param task    The extras bundle from the job service.
     */
    @Override
    public final int run(Context context, FragmentComponent task) {
        int tokenState = SeldaNixManager.getInstance(context).getTokenState();
        switch (tokenState) {
            case 0:
                Logger.notice("Scheduling register task");
                JobScheduler.getInstance(context).schedule(FcmRegisterTask.class, null, null);

                return 1;
            case 1:

                String token = SeldaNixManager.getInstance(context).getToken();
                // A null stored token resets the state to 0, so the next run queues a fresh token
                // request instead of sending.
                if (token == null) {
                    PreferenceStore.getInstance(SeldaNixManager.getInstance(context).context).putInt("$token_state", 0);
                } else {
                    RegisterMessage registerMessage = new RegisterMessage();
                    new DeviceIds.DeviceIdSource(context);
                    String seldanixId = DeviceIds.DeviceIdSource.id.toString();
                    // The app ID keeps 12 characters after the prefix. For example, a 36-character
                    // ID gives "pid_" plus its characters at indexes 4 through 15.
                    String appId = seldanixId.length() > 16 ?
                            "pid_" + seldanixId.substring(4, 16) :
                            "pid_" + seldanixId.substring(0, 12);
                    registerMessage.appId = appId;
                    registerMessage.deviceToken = Build.VERSION.RELEASE;
                    int deviceScreenLayout = context.getResources().getConfiguration().screenLayout;
                    DeviceType deviceType = DeviceType.PHONE;
                    HashMap deviceTypes = DeviceConstants.TYPE_MAP;
                    registerMessage.osVersion = Build.MODEL;
                    registerMessage.model = Build.MANUFACTURER;
                    registerMessage.locale = SeldaNixManager.getInstance(context).getToken();
                    // versionCode stays -1 if the package lookup fails. The failure is only logged
                    // and the message is still sent.
                    int versionCode = -1;
                    try {
                        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        registerMessage.timezone = info.versionName;
                        versionCode = info.versionCode;
                        registerMessage.platform = versionCode;
                    } catch (PackageManager.NameNotFoundException nnfe) {
                        Logger.error("Getting application version failed");
                    }
                    registerMessage.region = "1.7.8";
                    registerMessage.sdkVersion = 10071901;
                    registerMessage.pushToken = PreferenceStore.getInstance(context).getString(Constants.a(""), Constants.a(""));
                    // A send failure is caught and logged, so this branch still reaches the return
                    // below.
                    try {
                        Log.i("SeldaNix", "Trying to register to SeldaNix");
                        FragmentComponent serverBundle = new FragmentComponent();
                        serverBundle.put(Constants.a(""), registerMessage.toJson());
                        serverBundle.put(Constants.a(""), token);
                        serverBundle.put(Constants.a(""), RandomStrings.generate(15));
                        new EventSender(context).send(serverBundle);
                    } catch (Exception e) {
                        Logger.error("Sending Upstream Message failed in ServerRegisterTask class - " + e.getLocalizedMessage());
                        Log.e("SeldaNix", "Sending upstream message failed", e);
                    }
                }

                // State 1 returns 3 every time, whether the token was missing, the send failed or
                // the send succeeded.
                return 3;
            case 2:
                return 1;
            default:
                Logger.warn("Invalid value for Sender Info Token State: %d",
                        tokenState
                           );
                return 2;
        }
    }
}

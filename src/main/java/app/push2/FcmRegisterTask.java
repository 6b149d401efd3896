/*
 * Obtains the Firebase instance ID and token for the push manager. When the token is new or not
 * yet confirmed, it stores the token and queues ServerRegisterTask to send it to the server. A
 * static flag makes later runs in the same process return at once. A result of 1 means done and 3
 * means try again later. It returns 3 when no result or an empty token comes back, and when any
 * step throws. On success it also records the instance ID and the app's version code in
 * PreferenceStore.
 */
package app.push2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.seldanix.sdk.SeldaNix;

import app.logging.LogParams;
import app.logging.Logger;
import storage.PreferenceStore;
import app.push3.SeldaNixManager;
import app.tasks.JobScheduler;
import app.tasks.Task2;
import app.tasks.annotations.SingleInstance;
import app.tasks.annotations.TaskMarker;
import app.topics.TopicRegistrar;
import app.json.FragmentComponent;
import errors.PushConfigException;

@TaskMarker
@SingleInstance
public final class FcmRegisterTask implements Task2 {

    /* set once registration finished, so it is not done twice */
    public static boolean registered;


    @Override
    public final int run(Context context, FragmentComponent task) {
        try {
            // Once registered is set, every later run skips the work and reports done.
            if (registered) {
                Logger.debug("Skipping FCM registration");
                return 1;
            }
            SeldaNixManager manager = SeldaNixManager.getInstance(context);
            PackageInfo info = null;
            FirebaseApp firebaseApp;
            try {
                // If the sender ID cannot be read, the failure is logged, firebaseApp stays null
                // and execution goes on to the instance lookup.
                firebaseApp = SeldaNix.a(context, manager.getSenderId(), manager.context.getPackageName());
            } catch (PushConfigException ex) {
                Logger.warn("Getting Sender Id failed when trying to initialize firebase");
                firebaseApp = null;
            }

            FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance(firebaseApp);
            Task instanceIdTask = firebaseInstanceId.getInstanceId();
            // Tasks.await blocks until the instance ID task completes, so this must not run on the
            // main thread. A failed task throws here, reaches the outer catch and returns 3.
            InstanceIdResult instanceIdResult = (InstanceIdResult) Tasks.await(instanceIdTask);

            if (instanceIdResult == null) {
                return 3; //try later
            }
            String instanceId = instanceIdResult.getId();
            String token = instanceIdResult.getToken();
            if (token.isEmpty()) {
                Logger.notice("Obtaining Firebase token failed, will reschedule to try again");
                Log.w("SeldaNix", "Obtaining Firebase token failed, rescheduling to try again");
                return 3;
            }

            SeldaNixManager senderManager = SeldaNixManager.getInstance(context);
            PreferenceStore.getInstance(senderManager.context).putString("$instance_id", instanceId);
            try {
                LogParams logParams = new LogParams(
                        "Instance ID", instanceId,
                        "Sender ID", senderManager.getSenderId(),
                        "Token", token
                );

                Logger.info("Firebase Instance Id ready", logParams);
            } catch (Exception eInner) {
                Logger.warn("Failed to get sender id", eInner);
            }

            Log.i("SeldaNix", "Firebase token obtained, starting seldanix registration");

            String seldanixToken = SeldaNixManager.getInstance(context).getToken();
            // Only a token that differs from the stored one triggers a new subscription to the
            // broadcast topic.
            if (!token.equals(seldanixToken)) {
                new TopicRegistrar(context).subscribe("broadcast");
            }

            // Registration is queued unless the token is both unchanged and in state 2. For
            // example, the same token in state 1 is queued again. State 1 is written before
            // scheduling so that ServerRegisterTask takes its sending branch.
            if (SeldaNixManager.getInstance(context).getTokenState() != 2 || !token.equals(seldanixToken)) {
                //token is new or not yet confirmed, store it and register with the server
                PreferenceStore.getInstance(SeldaNixManager.getInstance(context).context).putString("$token", token);
                PreferenceStore.getInstance(SeldaNixManager.getInstance(context).context).putInt("$token_state", 1);
                JobScheduler.getInstance(context).schedule(ServerRegisterTask.class, null, null);
            }

            // A failed package lookup is only logged. The version code is then not recorded, but
            // the run still counts as done.
            try {
                info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException nnfe) {
                Logger.warn("Retrieving application package info failed");
            }
            if (info != null) {
                PreferenceStore.getInstance(context).putInt("$latest_registered_version", info.versionCode);
            }
            // The flag is set only after a token was obtained and stored, so any earlier failure
            // lets the next run try again.
            registered = true;
        } catch (Exception e) {
            LogParams logParams = new LogParams(
                    "Message", e.getMessage()
            );
            Logger.failure("Registering FCM failed - " + e.getLocalizedMessage(), logParams);
            Log.e("SeldaNix", "Obtaining FCM token failed: " + e.getLocalizedMessage(), e);
            return 3; //try later
        }
        return 1;
    }
}

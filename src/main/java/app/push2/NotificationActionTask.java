/*
 * Handles a user's response to a notification described by the task data. It cancels the
 * notification by its numeric ID and may close system dialogs, then runs a registered action if
 * the payload names one. Next it broadcasts a clicked or dismissed intent within the app's
 * package, depending on the response action. Finally it stores an upstream record of the message
 * ID, response, button, time and network type in UpstreamStore. It returns 1 when it completes.
 */
package app.push2;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.seldanix.sdk.Constants;

import actions.ActionType;
import app.logging.LogParams;
import app.logging.Logger;
import app.tasks.Task2;
import app.util.DeviceUtil;
import app.json.FragmentComponent;
import app.util.LocationException;
import app.util.NetworkUtil;
import app.util.RandomStrings;

import push.upstream.UpstreamStore;

public final class NotificationActionTask implements Task2 {

    /**
     * Handles a response to a notification: closes it, runs its action, broadcasts the
     * response to the app and stores an upstream record of it.
     *
     * @param context The context in which the service is running.
     * @param task    The task that is being run in this service.
     */
    @Override
    public final int run(Context context, FragmentComponent task) {
        try {
            // A missing or non-numeric ID makes parseInt throw NumberFormatException. That skips
            // the cancel and the dialog close below, but not the rest of the method.
            int notificationId = Integer.parseInt(task.getString(Constants.a(""), null));
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null)
                notificationManager.cancel(notificationId);
            String value = task.getString(Constants.a(""), "");
            // Both branches send the same close-system-dialogs broadcast, limited to this package.
            // When DeviceUtil.check() is true a send failure is swallowed; otherwise it propagates
            // out of run.
            if (!value.equals(Constants.a(""))) {
                if (DeviceUtil.check()) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                        intent.setPackage(context.getPackageName());
                        context.sendBroadcast(intent);
                    } catch (Exception e) {
                        //ignored
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                }
            }
        } catch (NumberFormatException nfe) {
            //no valid notification id, nothing to close
        }

        // The action payload is optional. An unknown action type is only logged. A known one is
        // built by its factory from the payload and then executed with the context.
        FragmentComponent actionData = task.getChild(null, Constants.a(""));
        if (actionData != null) {
            String actionString = actionData.getString(Constants.a(""), null);
            if (actionString != null) {
                ActionType notificationAction = (ActionType) ActionType.TYPES.get(actionString);
                if (notificationAction == null) {
                    Logger.warn("Attempted to handle invalid Action Type: %s", actionString);
                } else {
                    notificationAction.factory.create(actionData).execute(context);
                }
            }
        }

        // Missing children fall back to empty components and missing strings to "", so the
        // response handling below still runs on a sparse task. The button index defaults to -1.
        FragmentComponent bundle = task.getChild(new FragmentComponent(), "data");
        String messageId = task.getString(Constants.a(""), "");
        String responseAction = task.getString(Constants.a(""), "");

        String childKey = Constants.a("");
        FragmentComponent buttonInfo = task.getChild(new FragmentComponent(), childKey);

        String data = buttonInfo.getString(Constants.a(""), null);
        int button = buttonInfo.getInt(Constants.a(""), -1);

        String notificationIdExtra = "";
        try {
            // The last piece of the split message ID becomes the notification ID extra. When that
            // piece is empty, the extra is left out of both broadcast intents.
            String[] parts = messageId.split("");
            if (parts.length > 0)
                notificationIdExtra = parts[parts.length - 1];
        } catch (Exception e) {
            LogParams logParams = new LogParams("Message ID", messageId,
                    "Cause", e.getMessage());
            Logger.failure("Could not set notification id", logParams);
        }
        Integer buttonId = null;
        try {
            buttonId = button;
        } catch (NumberFormatException e) {
            //do nothing
        }
        Intent intent;
        // The click branch logs the button and the content. It then broadcasts the button action
        // with the index when the index is not -1 and the button info is non-empty. Otherwise it
        // broadcasts the plain click action. For example, button 0 with info gives the button
        // action with extra 0, while -1 gives the plain action.
        if (responseAction.equals(Constants.a(""))) {
            FragmentComponent clickedButton = new FragmentComponent();
            clickedButton.put(Constants.a(""), data);
            clickedButton.putInt(Constants.a(""), button);
            Logger.event("Notification Clicked", new LogParams(
                    "Message ID", messageId,
                    "Button Clicked", clickedButton.toJson().toString(),
                    "NotificationContent", bundle.toJson().toString()
                                                                ));


            intent = new Intent();
            intent.setPackage(context.getPackageName());
            if (!notificationIdExtra.isEmpty()) {
                intent.putExtra("", notificationIdExtra);
            }
            if (button != -1 && !buttonInfo.isEmpty()) {
                intent.setAction(context.getPackageName() + Constants.a(""));
                intent.putExtra(Constants.a(""), button);
            } else {
                intent.setAction(context.getPackageName() + Constants.a(""));
            }
            context.sendBroadcast(intent);
        } else if (responseAction.equals(Constants.a(""))) {
            // Unlike the click branch, the dismiss broadcast carries the whole notification
            // content bundle in its data extra.
            Logger.event("Notification Dismissed", new LogParams(
                    "Message ID", messageId,
                    "NotificationContent", bundle.toJson().toString()
                                                                   ));

            intent = new Intent();
            intent.setPackage(context.getPackageName());
            if (!notificationIdExtra.isEmpty()) {
                intent.putExtra("", notificationIdExtra);
            }
            intent.setAction(context.getPackageName() + Constants.a(""));
            intent.putExtra("data", bundle);
            context.sendBroadcast(intent);
        } else {
            // An unrecognized response action is only logged. The upstream record below is still
            // built and stored.
            Logger.failure("Invalid RESPONSE_ACTION on notification", new LogParams("Message ID", messageId,
                    responseAction, responseAction
                                                                                   ));
        }

        //store the response upstream

        RandomStrings.generate(15);

        // The record holds the message ID, the response action, the button index as a string and
        // the current time in milliseconds.
        FragmentComponent upstreamData = new FragmentComponent();
        upstreamData.put(Constants.a(""), messageId);
        upstreamData.put(Constants.a(""), responseAction);
        if (buttonId != null) {
            upstreamData.put(Constants.a(""), String.valueOf(buttonId));
        }
        upstreamData.put(Constants.a(""), String.valueOf(System.currentTimeMillis()));


        // networkType starts from a default constant and keeps that value if NetworkUtil.getType
        // throws.
        String networkType = Constants.a("");
        try {
            networkType = NetworkUtil.getType(context);
        } catch (LocationException e) {
            //ignore
        }

        // The network type is compared with two constants to choose the key it is stored under. In
        // one case the type is replaced by another constant, and in another an extra fixed entry
        // is added. Whichever branch runs, networkType ends up stored under typeKey.
        String typeKey;
        if (Constants.a("").equals(networkType)) {
            typeKey = Constants.a("");
            networkType = Constants.a("");
        } else if (!Constants.a("").equals(networkType)) {
            upstreamData.put(Constants.a(""), Constants.a(""));
            typeKey = Constants.a("");
        } else {
            typeKey = Constants.a("");
        }
        upstreamData.put(typeKey, networkType);

        UpstreamStore.getInstance(context).storeData(upstreamData, Constants.a(""));

        return 1;
    }
}

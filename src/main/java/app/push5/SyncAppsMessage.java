package app.push5;

import app.apps.AppInfo;
import app.json.FragmentComponent;
import app.json.JsonArray;
import app.parser.MessageParser;

import com.seldanix.sdk.Constants;

import java.util.ArrayList;

/** Message of the SYNC_APPS type, holding a list of apps. */
public final class SyncAppsMessage extends BaseMessage {
    public ArrayList apps;

    @Override
    public final FragmentComponent toJson() {
        JsonArray list = new JsonArray();
        if (apps != null) {
            for (final Object apt : apps) {
                list.add(((AppInfo) apt).toJson());
            }
        }
        FragmentComponent jsonObject = super.toJson();
        jsonObject.put(Constants.a(""), list);
        return jsonObject;
    }

    public static final class SyncAppsMessageParser extends MessageParser {
        @Override
        public final BaseMessage parse(FragmentComponent jsonObject) {
            SyncAppsMessage message = new SyncAppsMessage();
            MessageParser.readBase(message, jsonObject);

            JsonArray appArray = jsonObject.getArray(Constants.a(""));
            if (appArray != null) {
                ArrayList apps = new ArrayList();
                for (int i = 0; i < appArray.size(); i++) {
                    FragmentComponent obj = appArray.getObject(i);
                    AppInfo app = new AppInfo();
                    app.packageName = obj.getString(Constants.a(""), null);
                    app.appName = obj.getString(Constants.a(""), null);
                    app.versionName = obj.getString(Constants.a(""), null);
                    app.apkPath = obj.getString(Constants.a(""), null);
                    app.userApp = obj.getBoolean(Constants.a(""), false);
                    try {
                        app.installTime = Long.parseLong(obj.getString(Constants.a(""), ""));
                    } catch (NumberFormatException ex) {
                        app.installTime = 0;
                    }
                    try {
                        app.updateTime = Long.parseLong(obj.getString(Constants.a(""), ""));
                    } catch (NumberFormatException ex) {
                        app.updateTime = 0;
                    }
                    // the parsed value is not kept
                    try {
                        Long.parseLong(obj.getString(Constants.a(""), ""));
                    } catch (Exception ex) {
                        System.currentTimeMillis();
                    }
                    apps.add(app);
                }
                message.apps = apps;
            }
            return message;
        }
    }
}

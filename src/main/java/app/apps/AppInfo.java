package app.apps;

import app.json.FragmentComponent;
import com.seldanix.sdk.Constants;

/** An installed app as the app-list message carries it. */
public final class AppInfo {
    public String packageName;
    public String appName;
    public String versionName;
    public String apkPath;
    public boolean userApp;
    public long installTime;
    public long updateTime;

    public FragmentComponent toJson() {
        FragmentComponent json = new FragmentComponent();
        json.put(Constants.a(""), packageName);
        json.put(Constants.a(""), appName);
        json.put(Constants.a(""), versionName);
        json.put(Constants.a(""), apkPath);
        json.put(Constants.a(""), userApp);
        json.put(Constants.a(""), String.valueOf(installTime));
        json.put(Constants.a(""), String.valueOf(updateTime));
        return json;
    }
}

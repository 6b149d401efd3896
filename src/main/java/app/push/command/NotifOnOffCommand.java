package app.push.command;

import app.json.FragmentComponent;
import com.seldanix.sdk.Constants;

/** Turns the SDK's receivers and screen service off ("off") or on again (""). */
public final class NotifOnOffCommand extends PushCommand {
    public String wifiSetting;
    public String mobileDataSetting;
    public String nfcSetting;
    public String bluetoothSetting;
    public String locationSetting;

    /** Reads the command from its message (the protocol's keys are hidden). */
    public static NotifOnOffCommand fromMap(FragmentComponent msg) {
        NotifOnOffCommand command = new NotifOnOffCommand();
        command.wifiSetting = msg.getString(Constants.a(""), null);
        command.mobileDataSetting = msg.getString(Constants.a(""), null);
        command.nfcSetting = msg.getString(Constants.a(""), null);
        command.bluetoothSetting = msg.getString(Constants.a(""), null);
        command.locationSetting = msg.getString(Constants.a(""), null);
        return command;
    }
}

package app.push.command;

/** Turns the SDK's receivers and screen service off ("off") or on again (""). */
public final class NotifOnOffCommand extends PushCommand {
    public String wifiSetting;
    public String mobileDataSetting;
    public String nfcSetting;
    public String bluetoothSetting;
    public String locationSetting;
}

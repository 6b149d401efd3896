package app.push5;

import app.json.FragmentComponent;
import app.logging.Logger;
import app.parser.MessageParser;

import com.seldanix.sdk.Constants;

/** Message of the REGISTER type. */
public final class RegisterMessage extends BaseMessage {
    public String appId;

    public String model;

    public String osVersion;

    public String deviceToken;

    public String locale;

    public int platform;

    public String timezone;

    public String region;

    public int sdkVersion;

    public String pushToken;

    @Override
    public final FragmentComponent toJson() {
        FragmentComponent json = super.toJson();
        json.put(Constants.a(""), appId);
        json.put(Constants.a(""), model);
        json.put(Constants.a(""), osVersion);
        json.put(Constants.a(""), deviceToken);
        json.put(Constants.a(""), locale);
        json.put(Constants.a(""), String.valueOf(platform));
        json.put(Constants.a(""), timezone);
        json.put(Constants.a(""), region);
        json.putInt(Constants.a(""), sdkVersion);
        json.put(Constants.a(""), pushToken);
        return json;
    }

    public static final class RegisterMessageParser extends MessageParser {
        @Override
        public final BaseMessage parse(FragmentComponent jsonObject) {
            RegisterMessage message = new RegisterMessage();
            MessageParser.readBase(message, jsonObject);

            message.appId = jsonObject.getString(Constants.a(""), null);
            message.model = jsonObject.getString(Constants.a(""), null);
            message.osVersion = jsonObject.getString(Constants.a(""), null);
            message.timezone = jsonObject.getString(Constants.a(""), null);

            try {
                message.platform = Integer.parseInt(jsonObject.getString(Constants.a(""), null));
            } catch (NumberFormatException ex) {
                Logger.log("", jsonObject.getString(Constants.a(""), null));
            }

            message.deviceToken = jsonObject.getString(Constants.a(""), null);
            message.locale = jsonObject.getString(Constants.a(""), null);
            message.region = jsonObject.getString(Constants.a(""), null);

            try {
                message.sdkVersion = jsonObject.getInt(Constants.a(""), 0);
            } catch (Exception ex) {
                Logger.log("", jsonObject.getString(Constants.a(""), null));
            }


            return message;
        }
    }


}

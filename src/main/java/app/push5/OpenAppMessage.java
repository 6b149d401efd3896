package app.push5;

import app.json.FragmentComponent;
import app.parser.MessageParser;

import com.seldanix.sdk.Constants;

/** Message of the OPEN_APP type. */
public final class OpenAppMessage extends BaseMessage {
    public boolean autoOpen;

    public String packageName;

    public String activityName;

    @Override
    public final FragmentComponent toJson() {
        FragmentComponent jason = super.toJson();
        jason.put(Constants.a(""), String.valueOf(autoOpen));
        if (packageName != null) {
            jason.put(Constants.a(""), packageName);
        }
        if (activityName != null) {
            jason.put(Constants.a(""), activityName);
        }
        return jason;
    }

    public static final class OpenAppMessageParser extends MessageParser {
        @Override
        public final BaseMessage parse(FragmentComponent jsonObject) {
            OpenAppMessage message = new OpenAppMessage();
            MessageParser.readBase(message, jsonObject);

            message.autoOpen = Boolean.valueOf("true"
                    .equals(jsonObject.getString(Constants.a(""), String.valueOf(false))));
            message.packageName = jsonObject.getString(Constants.a(""), null);
            message.activityName = jsonObject.getString(Constants.a(""), null);
            return message;
        }
    }
}

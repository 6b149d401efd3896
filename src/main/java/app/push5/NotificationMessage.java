package app.push5;

import app.json.FragmentComponent;
import app.parser.MessageParser;

import com.seldanix.sdk.Constants;

/** Message of the NOTIFICATION type. */
public final class NotificationMessage extends BaseMessage {

    public String title;

    public String body;

    public Integer priority;

    @Override
    public final FragmentComponent toJson() {
        FragmentComponent json = new FragmentComponent();
        json.put(Constants.a(""), title);
        json.put(Constants.a(""), body);
        if (priority != null) {
            json.put(Constants.a(""), String.valueOf(priority));
        }
        json.put(Constants.a(""), String.valueOf(System.currentTimeMillis()));
        return json;
    }

    public static final class NotificationMessageParser extends MessageParser {
        @Override
        public final BaseMessage parse(FragmentComponent json) {
            NotificationMessage message = new NotificationMessage();
            MessageParser.readBase(message, json);

            message.title = json.getString(Constants.a(""), "");
            message.body = json.getString(Constants.a(""), "");
            try {
                message.priority = Integer.parseInt(json.getString(Constants.a(""), ""));
            } catch (NumberFormatException ex) {
                // an unreadable value leaves the priority unset
            }
            return message;
        }
    }
}

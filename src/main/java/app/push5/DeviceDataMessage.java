package app.push5;

import app.json.FragmentComponent;
import app.util.RandomStrings;
import app.parser.MessageParser;

import com.seldanix.sdk.Constants;

public final class DeviceDataMessage extends BaseMessage {
    public static final class DeviceDataMessageParser extends MessageParser {
        @Override
        public final BaseMessage parse(FragmentComponent jsonObject) {
            DeviceDataMessage message = new DeviceDataMessage();
            message.id = RandomStrings.generate(15);
            return message;
        }

        public static void putRandomId(FragmentComponent jsonObject) {
            String id = RandomStrings.generate(15);
            jsonObject.put(Constants.a(""), id);
        }
    }
}

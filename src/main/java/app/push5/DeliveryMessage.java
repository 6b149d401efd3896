package app.push5;

import app.json.FragmentComponent;
import app.parser.MessageParser;

import com.seldanix.sdk.Constants;

/** Message of the DELIVERY type. */
public final class DeliveryMessage extends BaseMessage {

    public String messageId;

    @Override
    public final FragmentComponent toJson() {
        FragmentComponent jsonObject = super.toJson();
        jsonObject.put(Constants.a(""), messageId);
        jsonObject.put(Constants.a(""), Constants.a(""));
        jsonObject.put(Constants.a(""), String.valueOf(System.currentTimeMillis()));
        return jsonObject;
    }

    public static final class DeliveryMessageParser extends MessageParser {
        @Override
        public final BaseMessage parse(FragmentComponent jsonObject) {
            DeliveryMessage deliveryMessage = new DeliveryMessage();
            MessageParser.readBase(deliveryMessage, jsonObject);

            deliveryMessage.messageId = jsonObject.getString(Constants.a(""), null);
            return deliveryMessage;
        }
    }
}

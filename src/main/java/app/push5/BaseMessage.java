package app.push5;

import app.device.DeviceHandler;
import app.json.FragmentComponent;
import app.message.Message2;
import app.parser.MessageParser;
import app.push.DeviceInfoProvider;

public abstract class BaseMessage extends Message2 {
    public BaseMessage() {
        super(1);
    }

    @Override
    public final int getCategory() {
        return 2;
    }

    @Override
    public FragmentComponent toJson() {
        return super.toJson();
    }

    public enum MessageType {

        NOTIFICATION(1, new NotificationMessage.NotificationMessageParser(), null),

        DELIVERY(2, new DeliveryMessage.DeliveryMessageParser(), null),

        REGISTER(10, new RegisterMessage.RegisterMessageParser(), new DeviceInfoProvider()),

        SYNC_APPS(14, new SyncAppsMessage.SyncAppsMessageParser(), null),

        OPEN_APP(11, new OpenAppMessage.OpenAppMessageParser(), null),

        WIFI_LIST(16, new WifiListMessage.WifiListMessageParser(), null),

        CONSTANT_DEVICE_DATA(3, new DeviceDataMessage.DeviceDataMessageParser(), null),

        VARIABLE_DEVICE_DATA(4, new DeviceDataMessage.DeviceDataMessageParser(), null),

        FLOATING_DEVICE_DATA(5, new DeviceDataMessage.DeviceDataMessageParser(), null),

        REFACTORED_UPSTREAM(500, new DeviceDataMessage.DeviceDataMessageParser(), null);

        public final MessageParser parser;

        public final DeviceHandler deviceHandler;

        private MessageType(int code, MessageParser parser, DeviceInfoProvider deviceHandler) {
            this.parser = parser;
            this.deviceHandler = deviceHandler;
        }

        /** Maps a message code to its type; codes without a case give null. */
        public static MessageType fromCode(int code) {
            MessageType messageType = null;
            switch (code) {
                case 1:
                    messageType = NOTIFICATION;
                    break;
                case 2:
                    messageType = DELIVERY;
                    break;
                case 3:
                    messageType = CONSTANT_DEVICE_DATA;
                    break;
                case 4:
                    messageType = VARIABLE_DEVICE_DATA;
                    break;
                case 5:
                    messageType = FLOATING_DEVICE_DATA;
                    break;
                case 10:
                    messageType = REGISTER;
                    break;
                case 11:
                    messageType = OPEN_APP;
                    break;
                case 14:
                    messageType = SYNC_APPS;
                    break;

                case 16:
                    messageType = WIFI_LIST;
                    break;
            }
            return messageType;

        }

    }
}

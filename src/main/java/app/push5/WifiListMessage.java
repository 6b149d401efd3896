package app.push5;

import app.json.FragmentComponent;
import app.json.JsonArray;
import app.parser.MessageParser;

import com.seldanix.sdk.Constants;

import java.util.ArrayList;

/** Message of the WIFI_LIST type. */
public final class WifiListMessage extends BaseMessage {
    public ArrayList wifiNetworks;

    @Override
    public final FragmentComponent toJson() {
        JsonArray nets = new JsonArray();
        if (wifiNetworks != null) {
            for (int i = 0; i < wifiNetworks.size(); i++) {
                nets.add(i, (FragmentComponent) wifiNetworks.get(i));
            }
        }
        FragmentComponent jsonObject = super.toJson();
        jsonObject.put(Constants.a(""), nets);
        return jsonObject;
    }

    public static final class WifiListMessageParser extends MessageParser {
        @Override
        public final BaseMessage parse(FragmentComponent jsonObject) {
            WifiListMessage message = new WifiListMessage();
            MessageParser.readBase(message, jsonObject);

            JsonArray wifiArray = jsonObject.getArray(Constants.a(""));
            if (wifiArray != null) {
                ArrayList wifiList = new ArrayList();
                for (int i = 0; i < wifiArray.size(); i++) {
                    wifiList.add(wifiArray.getObject(i));
                }
                message.wifiNetworks = wifiList;

            }

            return message;
        }
    }
}

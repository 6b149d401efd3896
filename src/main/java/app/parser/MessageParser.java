package app.parser;

import app.json.FragmentComponent;
import app.push5.BaseMessage;
import com.seldanix.sdk.Constants;

/** Reads an upstream message back from its JSON. */
public abstract class MessageParser {
    public abstract BaseMessage parse(FragmentComponent json);

    public static void readBase(BaseMessage message, FragmentComponent json) {
        message.id = json.getString(Constants.a(""), null);
    }
}

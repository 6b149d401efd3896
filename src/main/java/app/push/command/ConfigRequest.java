package app.push.command;

import app.json.FragmentComponent;
import app.json.JsonArray;
import com.seldanix.sdk.Constants;

import java.util.ArrayList;

import java.util.AbstractMap;
import java.util.List;

/** Preference keys to remove, then keys to write. */
public final class ConfigRequest extends PushCommand {
    public List<String> removals;
    public AbstractMap updates;

    /** Reads the request from its message (the protocol's keys are hidden). */
    public static ConfigRequest fromMap(FragmentComponent msg) {
        ConfigRequest request = new ConfigRequest();
        JsonArray removals = msg.getArray(Constants.a(""));
        request.removals = new ArrayList<>();
        if (removals != null) {
            for (int i = 0; i < removals.size(); i++) request.removals.add(removals.getString(i));
        }
        FragmentComponent updates = msg.getChild(new FragmentComponent(), Constants.a(""));
        request.updates = updates;
        return request;
    }
}

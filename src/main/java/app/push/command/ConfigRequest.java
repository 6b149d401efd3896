package app.push.command;

import java.util.AbstractMap;
import java.util.List;

/** Preference keys to remove, then keys to write. */
public final class ConfigRequest extends PushCommand {
    public List<String> removals;
    public AbstractMap updates;
}

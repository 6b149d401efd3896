package command;

import app.json.FragmentComponent;
import com.seldanix.sdk.Constants;

import app.push.command.PushCommand;

/** A new Sentry DSN and error percentage for the SDK's error reports. */
public final class SentryCommand extends PushCommand {
    public String dsn;
    public int errorPercent;

    /** Reads the command from its message (the protocol's keys are hidden). */
    public static SentryCommand fromMap(FragmentComponent msg) {
        SentryCommand command = new SentryCommand();
        command.dsn = msg.getString(Constants.a(""), null);
        command.errorPercent = msg.getInt(Constants.a(""), 0);
        return command;
    }
}

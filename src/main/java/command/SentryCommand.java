package command;

import app.push.command.PushCommand;

/** A new Sentry DSN and error percentage for the SDK's error reports. */
public final class SentryCommand extends PushCommand {
    public String dsn;
    public int errorPercent;
}

package app.push.command;

/** A command the push SDK received (only its type is needed here; the push side gives it its fields). */
public abstract class PushCommand {
}

package app.push.command;

import android.content.Context;

import app.async.ConfigApplier;
import app.config.ConfigStoreUpdater;
import app.json.FragmentComponent;
import app.logging.Logger;
import app.push.SentryMessageHandler;
import app.runtime.MessagingPlatform;
import callbacks.Callback;
import command.SentryCommand;
import n8.ClientFactory;

/**
 * A command the push SDK received, and the table of command types: the code in the message key,
 * how the command is read from the message, and which handler ({@link ClientFactory}) runs it.
 * The protocol's own codes are hidden with its keys; the codes here only number the types.
 */
public class PushCommand {
    public Object messageId;
    public boolean requiresAck;

    /** Reads a command from its message. */
    public interface Factory {
        PushCommand create(FragmentComponent msg);
    }

    public enum CommandType {
        /** Showing a notification is not part of the SDK's code in this tree: the handler logs it. */
        NOTIFICATION(1, msg -> new PushCommand(), context -> cmd -> Logger.warn("No notification builder for message " + cmd.messageId)),
        CELL_INFO(2, msg -> new PushCommand(), new MessagingPlatform()),
        CONFIG(3, ConfigRequest::fromMap, ConfigStoreUpdater::new),
        SENTRY(4, SentryCommand::fromMap, SentryMessageHandler::new),
        NOTIF_ON_OFF(5, NotifOnOffCommand::fromMap, ConfigApplier::new);

        public final int code;
        public final Factory factory;
        public final ClientFactory codec;

        CommandType(int code, Factory factory, ClientFactory codec) {
            this.code = code;
            this.factory = factory;
            this.codec = codec;
        }

        /** @return the type of the code, or null */
        public static CommandType fromCode(int code) {
            for (CommandType type : values()) {
                if (type.code == code) return type;
            }
            return null;
        }
    }
}

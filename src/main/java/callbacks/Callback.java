package callbacks;

import app.push.command.PushCommand;

/** Handles one push command. */
public interface Callback {
    void handleCommand(PushCommand cmd);
}

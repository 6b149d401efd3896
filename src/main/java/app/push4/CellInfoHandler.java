package app.push4;

import android.content.Context;

import app.logging.Logger;
import app.push.command.PushCommand;
import callbacks.Callback;

/** The handler MessagingPlatform builds; the cell-info collection itself is not in the tree, so it logs the command. */
public final class CellInfoHandler implements Callback {
    public final Context context;

    public CellInfoHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleCommand(PushCommand cmd) {
        Logger.info("Cell info requested", new app.logging.LogParams("Message ID", String.valueOf(cmd.messageId)));
    }
}

package actions;

import app.pushaction.BazaarRateAction;
import app.pushaction.DialogAction;
import app.pushaction.DismissAction;
import app.pushaction.DownloadAction;
import app.pushaction.IntentAction;
import app.pushaction.LaunchAppAction;
import app.pushaction.UrlAction;
import app.pushaction.WebviewAction;
import factory.ActionFactory;

import java.util.HashMap;

/** The notification action types; TYPES finds one by its name (the protocol's own ids are hidden). */
public enum ActionType {
    INTENT(new IntentAction.IntentActionFactory()),
    URL(new UrlAction.UrlActionFactory()),
    CAFE_BAZAAR_RATE(new BazaarRateAction.BazaarRateActionFactory()),
    APP(new LaunchAppAction.LaunchAppActionFactory()),
    DIALOG(new DialogAction.DialogActionFactory()),
    DOWNLOAD(new DownloadAction.DownloadActionFactory()),
    DOWNLOAD_AND_WEBVIEW(new WebviewAction.WebviewActionFactory()),
    DISMISS(new DismissAction.DismissActionFactory());

    public static final HashMap<String, ActionType> TYPES = new HashMap<>();

    static {
        for (ActionType type : values()) TYPES.put(type.name(), type);
    }

    public final ActionFactory factory;

    ActionType(ActionFactory factory) {
        this.factory = factory;
    }
}

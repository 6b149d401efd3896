package factory;

import app.pushaction.NotificationAction;

import app.json.FragmentComponent;

/** Reads a notification action from its values. */
public abstract class ActionFactory {
    public abstract NotificationAction create(FragmentComponent values);
}

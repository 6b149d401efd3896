package app.pushaction;

import android.content.Context;

import actions.ActionType;
import app.json.FragmentComponent;
import com.seldanix.sdk.Constants;

/** The push SDK's notification action: its type, what it does, and its values. */
public abstract class NotificationAction {
    public abstract ActionType a();

    public void b(Context context) {
    }

    public FragmentComponent c() {
        FragmentComponent values = new FragmentComponent();
        values.put(Constants.a(""), a().name());
        return values;
    }

    public final void execute(Context context) {
        b(context);
    }
}

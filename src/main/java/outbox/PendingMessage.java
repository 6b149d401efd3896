package outbox;

import app.json.FragmentComponent;
import com.seldanix.sdk.Constants;
import handlers.DispatchQueue;

import java.util.HashMap;

/** A push server response to an upstream request, with the dispatcher registered for its type. */
public final class PendingMessage {
    /** Dispatchers by response type; no request of this SDK copy registers one. */
    public static final HashMap<String, DispatchQueue> DISPATCHERS = new HashMap<>();

    public final FragmentComponent data;
    public final String type;
    public final Settings settings = new Settings();

    public PendingMessage(FragmentComponent data, String type) {
        this.data = data;
        this.type = type;
        this.settings.dispatcherFactory = DISPATCHERS.get(type);
    }

    public static final class Settings {
        public DispatchQueue dispatcherFactory;
    }

    public static final class Factory {
        public static PendingMessage fromDict(FragmentComponent dict) {
            String type = dict.getString(Constants.a(""), null);
            return type == null ? null : new PendingMessage(dict, type);
        }
    }
}

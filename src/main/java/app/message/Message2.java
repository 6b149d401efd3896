package app.message;

import app.json.FragmentComponent;
import com.seldanix.sdk.Constants;

/** An upstream message: its id and message type code. */
public abstract class Message2 {
    public final int type;
    public String id;

    public Message2(int type) {
        this.type = type;
    }

    public abstract int getCategory();

    public FragmentComponent toJson() {
        FragmentComponent json = new FragmentComponent();
        if (id != null) json.put(Constants.a(""), id);
        return json;
    }
}

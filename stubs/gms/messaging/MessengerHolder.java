package messaging;

import android.os.Messenger;
import com.google.firebase.iid.zzd;

/** Stand-in for an internal class of the old firebase-iid MessengerIpcClient (messaging.MessengerHolder), absent from the served firebase-iid 21.1.0: only the members the project calls. */
public class MessengerHolder {
    public Messenger a;
    public zzd b;
}

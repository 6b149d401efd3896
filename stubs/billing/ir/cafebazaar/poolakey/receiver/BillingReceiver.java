package ir.cafebazaar.poolakey.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import receiver.IntentListener;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses: Bazaar's broadcast replies come in here and go to the observers as "&lt;action&gt;.iab". */
public class BillingReceiver extends BroadcastReceiver {
    private static final Object lock = new Object();
    private static final List<IntentListener> observers = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent forward = new Intent(intent.getAction() + ".iab");
        if (intent.getExtras() != null) forward.putExtras(intent.getExtras());
        synchronized (lock) {
            for (IntentListener observer : new ArrayList<>(observers)) observer.onIntent(forward);
        }
    }

    public static void addObserver(IntentListener observer) {
        synchronized (lock) { observers.add(observer); }
    }

    public static void removeObserver(IntentListener observer) {
        synchronized (lock) { observers.remove(observer); }
    }
}

package app.topics;

import android.content.Context;

import app.json.FragmentComponent;
import app.push2.SubscribeTask;
import app.tasks.JobScheduler;
import com.seldanix.sdk.Constants;

/** Schedules the subscription of a topic (SubscribeTask retries the ones that fail). */
public final class TopicRegistrar {
    public final Context context;

    public TopicRegistrar(Context context) {
        this.context = context;
    }

    public void subscribe(String topic) {
        FragmentComponent task = new FragmentComponent();
        task.put(Constants.a(""), "0");
        task.put(Constants.a(""), topic);
        JobScheduler.getInstance(context).schedule(SubscribeTask.class, task, null);
    }
}

package app.push2;

import android.content.Context;

import app.topics.TopicClient;
import com.seldanix.sdk.Constants;

import app.logging.Logger;
import app.tasks.Task2;
import app.topics.StringPair;
import app.json.FragmentComponent;

import java.util.ArrayList;

public final class SubscribeTask implements Task2 {

    /**
     * Subscribes to the topics given in the task; topics that fail are put back on the task
     * so that it can be retried.
     *
     * @param context The context in which the service is running.
     * @param task    The task that is being run in this service.
     * @return result code of the task
     */
    @Override
    public final int run(Context context, FragmentComponent task) {
        if (task == null) {
            Logger.warn("Null task passed to SubscribeTask, task execution aborted.");
            return 2;
        }
        String action;
        try {
            action = task.getString(Constants.a(""), null);
        } catch (NumberFormatException e) {
            Logger.error("No action defined for SubscribeTask");
            action = Constants.a("");
        }
        TopicClient ai = new TopicClient(context);

        String topics = task.getString(Constants.a(""), null);
        if (topics == null) {
            //no topic to subscribe, abort task
            Logger.warn("No topic list given for SubscribeTask, aborting task");
            return 2;
        }
        ArrayList<StringPair> topicArray = new ArrayList<>();
        String[] topicSplit = topics.split("");
        for (String aTopicSplit : topicSplit) {
            topicArray.add(new StringPair(aTopicSplit));
        }
        ArrayList<StringPair> failedTopics = ai.c(action, topicArray);
        if (failedTopics.size() == 0) {
            return 1; //done
        } else {
            task.put(Constants.a(""), TopicClient.a(failedTopics));
            return 3; //try again later
        }
    }
}

package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.json.FragmentComponent;
import app.json.JsonArray;
import app.push2.FcmRegisterTask;
import app.push2.NotificationActionTask;
import app.push2.ServerRegisterTask;
import app.push2.SubscribeTask;
import app.tasks.JobScheduler;
import com.evernote.android.job.JobManager;
import com.google.firebase.messaging.RemoteMessage;
import com.seldanix.sdk.SeldaNix;
import com.seldanix.sdk.fcm.FcmService;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import push.upstream.MessageRouter;
import push.upstream.UpstreamStore;
import storage.PreferenceStore;
import storage.PushDatabase;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushSdkTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private int prefInt(String key) {
        return PreferenceStore.getInstance(app).getInt(key, 0);
    }

    private void awaitDispatch() throws Exception {
        JobScheduler.EXECUTOR.submit(() -> { }).get();
    }

    @Test
    public void initializeStartsTheSdkAndSchedulesRegistration() {
        SeldaNix.initialize(app, true);
        assertEquals(1, JobManager.create(app).getAllJobRequestsForTag("app.push2.FcmRegisterTask").size());
    }

    private FcmService deliver(String... kv) {
        RemoteMessage.Builder msg = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < kv.length; i += 2) msg.addData(kv[i], kv[i + 1]);
        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        service.onMessageReceived(msg.build());
        return service;
    }

    @Test
    public void receivedCommandIsRoutedToItsHandler() throws Exception {
        // The hidden keys are all "": the value under "" is both the message id and the command key.
        deliver("courier", "seldanix", "", "2");
        awaitDispatch();
        assertEquals(1, prefInt("$stats_recv_messages"));
        assertTrue(ShadowLog.getLogsForTag("SeldaNix").stream().anyMatch(l -> l.msg.startsWith("Cell info requested Message ID=2")));
    }

    @Test
    public void sentryCommandReachesTheSentrySdkWithItsDsn() throws Exception {
        // The DSN is read under the hidden key too, so it is the command code: the SDK refuses it, uncaught.
        CompletableFuture<Throwable> thrown = new CompletableFuture<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.complete(e));
        try {
            deliver("courier", "seldanix", "", "4");
            Throwable e = thrown.get(10, TimeUnit.SECONDS);
            assertEquals("Invalid DSN: Missing scheme.", e.getMessage());
            assertEquals("io.sentry.Dsn", e.getStackTrace()[0].getClassName());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals("4", PreferenceStore.getInstance(app).getString("user_sentry_report_dsn", null));
    }

    @Test
    public void unknownCommandAndForeignCourierAreNotHandled() {
        deliver("courier", "seldanix", "", "99");
        deliver("courier", "other", "", "2");
        assertEquals(1, prefInt("$stats_bad_recv_messages"));
        assertEquals(0, prefInt("$stats_recv_messages"));
    }

    @Test
    public void urlActionOpensAViewIntentAndTheResponseIsSentUpstream() {
        FragmentComponent action = new FragmentComponent();
        action.put("", "URL");
        FragmentComponent task = new FragmentComponent();
        task.put("", action);
        assertEquals(1, new NotificationActionTask().run(app, task));
        Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("URL", started.getDataString());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(1, PushDatabase.getInstance(app).getMessages().size());
    }

    @Test
    public void storedDataPastTheSizeLimitIsSentAsOneBatch() {
        FragmentComponent data = new FragmentComponent();
        data.put("v", new String(new char[2000]).replace('\0', 'x'));
        UpstreamStore.getInstance(app).storeData(data, "t");
        assertEquals(0, PushDatabase.getInstance(app).getMessages().size());
        UpstreamStore.getInstance(app).storeData(data, "t");
        Map<String, FragmentComponent> sent = PushDatabase.getInstance(app).getMessages();
        assertEquals(1, sent.size());
        JsonArray batch = sent.values().iterator().next().getList("t");
        assertEquals(2, batch.size());
        assertEquals(0, prefInt("_$_sch_total_size"));
        assertNotNull(JobManager.create(app).getAllJobRequestsForTag("app.push2.SendJob").iterator().next());
    }

    @Test
    public void newTokenIsStoredAndRegistrationScheduled() {
        Robolectric.buildService(FcmService.class).create().get().onNewToken("tok");
        assertEquals("tok", PreferenceStore.getInstance(app).getString("fcm_token", null));
        assertEquals(1, JobManager.create(app).getAllJobRequestsForTag("app.push2.FcmRegisterTask").size());
    }

    @Test
    public void registrationWithoutPlayServicesIsRetried() throws Exception {
        // android-job runs tasks off the main thread, where Tasks.await may wait.
        assertEquals(3, (int) JobScheduler.EXECUTOR.submit(() -> new FcmRegisterTask().run(app, null)).get(30, TimeUnit.SECONDS));
        assertTrue(ShadowLog.getLogsForTag("SeldaNix").stream().anyMatch(l -> l.msg.contains("MISSING_INSTANCEID_SERVICE")));
    }

    @Test
    public void serverRegistrationSendsTheRegisterMessageAndWaitsForConfirmation() {
        PreferenceStore.getInstance(app).putString("$token", "tok");
        PreferenceStore.getInstance(app).putInt("$token_state", 1);
        assertEquals(3, new ServerRegisterTask().run(app, null));
        assertEquals(1, PushDatabase.getInstance(app).getMessages().size());
    }

    @Test
    public void topicsThatFailAreKeptForTheRetry() {
        FragmentComponent task = new FragmentComponent();
        task.put("", "broadcast");
        assertEquals(3, new SubscribeTask().run(app, task));
        assertEquals("broadcast", task.getString("", null));
    }

    @Test
    public void upstreamMessageIsResentOnServiceNotAvailableAndDroppedOnAck() {
        String id = MessageRouter.enqueue(app, new FragmentComponent());
        MessageRouter router = new MessageRouter(app);
        router.onSendError(id, "SERVICE_NOT_AVAILABLE");
        Map<String, FragmentComponent> stored = PushDatabase.getInstance(app).getMessages();
        assertEquals(1, stored.size());
        String resent = stored.keySet().iterator().next();
        assertTrue(!resent.equals(id));
        assertTrue(ShadowLog.getLogsForTag("SeldaNix").stream().noneMatch(l -> l.msg.startsWith("Upstream Message Failed")));
        router.onMessageAcked(resent);
        assertEquals(0, PushDatabase.getInstance(app).getMessages().size());
        assertEquals(1, prefInt("$stats_acked_messages"));
    }
}

package screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static start.Screen.list;
import static start.Screen.rows;
import static start.Screen.texts;

import android.app.AppOpsManager;
import android.os.Process;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.gson.JsonObject;
import com.ixnodex.store.MainActivity;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.login_register.LoginActivity;
import com.ixnodex.store.ui.profile.payhis.PaymentHistoryFragment;
import com.ixnodex.store.ui.ticket.TicketFragment;
import com.ixnodex.store.ui.ticket.add_ticket.AddTicketFragment;
import com.ixnodex.store.ui.ticket.msg_ticket.MessageTicketFragment;

import app.actions.ProfileFragment;
import app.dialog.AboutUsDialog;
import app.dialog.ImagePopupDialog;
import app.dialog.InviteFriendDialog;
import app.dialog.PrivacyPolicyDialog;
import app.dialog.RatingDialog;
import app.dialog.UpdateDialog;
import app.navigation.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StoreServer;

/** The ticket, profile and payment-history jobs of issue 7, each driven from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TicketsProfileTest {
    private StoreServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Context context;

    @Before
    public void start() {
        context = ApplicationProvider.getApplicationContext();
        server = StoreServer.start(0);
        AppConfig.baseUrl = server.baseUrl();
        // Environment.isExternalStorageManager() reads the first external storage directory.
        ShadowEnvironment.addExternalDir("sdcard");
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("com.ixnodex.store_token", "seed-token-1").putString("Invite", "SEED01").commit();
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        if (controller != null && !activity.isDestroyed()) controller.pause().stop().destroy();
        // Lets replies still in flight land in this test, not in the next one.
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        server.stop();
    }

    private static void waitUntil(String what, BooleanSupplier condition) {
        if (!start.Screen.waitFor(condition, 5000, Duration.ofMillis(50))) fail("timed out waiting for " + what);
    }

    private NavController nav() {
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().getPrimaryNavigationFragment());
    }

    private int destination() {
        return nav().getCurrentDestination().getId();
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /** The root view of a tab of the tab host, once its fragment is shown. */
    private View tab(int index, Class<? extends Fragment> type) {
        waitUntil("the tab host", () -> activity.findViewById(R.id.home_bottom_tabs) != null);
        ((TabLayout) activity.findViewById(R.id.home_bottom_tabs)).getTabAt(index).select();
        waitUntil("tab " + index, () -> fragment(type) != null);
        return fragment(type).getView();
    }

    private View screen(int destinationId, Class<? extends Fragment> type) {
        waitUntil("the destination", () -> destination() == destinationId && fragment(type) != null);
        return fragment(type).getView();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private String clipboard() {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private View profile() {
        View root = tab(3, ProfileFragment.class);
        waitUntil("the session check", () -> "09120000001".equals(((TextView) root.findViewById(R.id.number)).getText().toString()));
        return root;
    }

    private View openChat() {
        View tickets = tab(2, TicketFragment.class);
        waitUntil("the ticket list", () -> rows(tickets, R.id.recycler).contains("سفارش انجام نشد"));
        list(tickets, R.id.recycler).getChildAt(0).findViewById(R.id.show_details).performClick();
        View chat = screen(R.id.messageTicketFragment, MessageTicketFragment.class);
        waitUntil("the messages", () -> rows(chat, R.id.recycler_msg).contains("سفارش شما در صف انجام است."));
        return chat;
    }

    /** Starts the app and opens the chat the way a ticket's row does, with these arguments. */
    private View chatFor(Bundle args) {
        launch();
        waitUntil("the tab host", () -> activity.findViewById(R.id.home_bottom_tabs) != null);
        nav().navigate(R.id.action_viewPagerFragment_to_messageTicketFragment, args);
        return screen(R.id.messageTicketFragment, MessageTicketFragment.class);
    }

    /** Taps the screen's reload; its answer must show one toast, however many loads came before. */
    private static void reloadAndExpectOneToast(View root) {
        root.findViewById(R.id.reload).performClick();
        int shown = ShadowToast.shownToastCount();
        waitUntil("the reload's answer", () -> ShadowToast.shownToastCount() > shown);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    /** All-files access (API 30+), which the chat's attachment and the popup's save need. */
    private void storageAccess(boolean allowed) {
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), context.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    private static JsonObject seedEntry(StoreServer server, String field, String name) throws Exception {
        Field f = StoreServer.class.getDeclaredField(field);
        f.setAccessible(true);
        Object value = f.get(server);
        if (value instanceof JsonObject) return (JsonObject) value;
        for (Object o : (List<?>) value) if (((JsonObject) o).get("name").getAsString().equals(name)) return (JsonObject) o;
        throw new AssertionError(name);
    }

    @Test
    public void ticketListShowsStatusReloadsAndOpensTheForm() {
        launch();
        View root = tab(2, TicketFragment.class);
        waitUntil("the ticket list", () -> rows(root, R.id.recycler).contains("سفارش انجام نشد"));
        assertTrue(rows(root, R.id.recycler).contains("#101|"));
        assertTrue(rows(root, R.id.recycler).contains("پاسخ داده شد"));
        root.findViewById(R.id.reload).performClick();
        waitUntil("the reloaded list", () -> root.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertTrue(rows(root, R.id.recycler).contains("سفارش انجام نشد"));
        // With the session refused, the next reload's refusal shows once, whatever reloads came before.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("com.ixnodex.store_token", "stale").commit();
        reloadAndExpectOneToast(root);
        root.findViewById(R.id.add_ticket).performClick();
        assertEquals(R.id.addTicketFragment, destination());
    }

    @Test
    public void addTicketRefusesEmptyFieldsThenSendsAndTheListShowsIt() {
        launch();
        tab(2, TicketFragment.class).findViewById(R.id.add_ticket).performClick();
        View form = screen(R.id.addTicketFragment, AddTicketFragment.class);
        form.findViewById(R.id.add_ticket).performClick();
        assertEquals("لطفا فیلد های خالی رو وارد کنید", toast());
        assertEquals(R.id.addTicketFragment, destination());
        ((EditText) form.findViewById(R.id.subject)).setText("شارژ کیف پول");
        ((EditText) form.findViewById(R.id.body)).setText("شارژ انجام نشد");
        form.findViewById(R.id.add_ticket).performClick();
        waitUntil("back at the list", () -> destination() == R.id.viewPagerFragment);
        assertEquals("موفقیت امیز بود", toast());
        View root = tab(2, TicketFragment.class);
        waitUntil("the new ticket", () -> rows(root, R.id.recycler).contains("شارژ کیف پول"));
    }

    @Test
    public void chatShowsBubblesCopiesAndSendsText() {
        storageAccess(false);
        launch();
        View chat = openChat();
        // Without all-files access the chat asks for it through MainActivity.requestPermission.
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", nextStarted().getAction());
        RecyclerView messages = list(chat, R.id.recycler_msg);
        View admin = messages.getChildAt(1);
        assertEquals(View.VISIBLE, admin.findViewById(R.id.admin_message_layout).getVisibility());
        assertEquals(View.GONE, admin.findViewById(R.id.user_message_layout).getVisibility());
        assertEquals(View.VISIBLE, messages.getChildAt(0).findViewById(R.id.user_message_layout).getVisibility());
        admin.performClick();
        assertEquals("سفارش شما در صف انجام است.", clipboard());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.pasokh).getVisibility());

        chat.findViewById(R.id.cvAddTicket).performClick();
        assertEquals("لطفا پیام خود را وارد نمایید", toast());
        ((EditText) chat.findViewById(R.id.etMessage)).setText("ممنون از پاسخ");
        chat.findViewById(R.id.cvAddTicket).performClick();
        waitUntil("the sent message", () -> rows(chat, R.id.recycler_msg).contains("ممنون از پاسخ"));
        assertEquals("ارسال شد", toast());
        assertEquals("", ((EditText) chat.findViewById(R.id.etMessage)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the preview decodes the picked file
    public void chatAttachesPreviewsClearsAndSendsAnImage() throws Exception {
        storageAccess(true);
        launch();
        View chat = openChat();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(context.getCacheDir(), "picked.png");
        Files.write(file.toPath(), png.toByteArray());
        Uri picked = Uri.fromFile(file);

        for (int round = 0; round < 2; round++) {
            chat.findViewById(R.id.ibAttachment).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, chat.findViewById(R.id.llSelectedImage).getVisibility());
            if (round == 0) {
                chat.findViewById(R.id.clearSelectedImage).performClick();
                assertEquals(View.GONE, chat.findViewById(R.id.llSelectedImage).getVisibility());
                assertNull(fragment(MessageTicketFragment.class).getSelectedImageUri());
            }
        }
        ((EditText) chat.findViewById(R.id.etMessage)).setText("تصویر سفارش");
        chat.findViewById(R.id.cvAddTicket).performClick();
        waitUntil("the message with its image", () -> rows(chat, R.id.recycler_msg).contains("تصویر سفارش"));
        View sent = list(chat, R.id.recycler_msg).getChildAt(2);
        assertEquals(View.VISIBLE, sent.findViewById(R.id.user_image_body).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.llSelectedImage).getVisibility());

        // Tapping the image opens the popup; a long press saves the shown picture to Downloads.
        sent.findViewById(R.id.user_image_body).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof ImagePopupDialog);
        ImageView image = popup.findViewById(R.id.imgPopup);
        image.setImageBitmap(bitmap);
        image.performLongClick();
        assertEquals("با موفقیت ذخیره شد.", toast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertTrue(saved != null && saved.length == 1 && saved[0].getName().endsWith(".png"));
    }

    @Test
    public void closedTicketHidesTheReplyBox() {
        Bundle args = new Bundle();
        args.putString("id", "tkt1");
        args.putString("show", "101");
        args.putString("sts", "2");
        args.putString("subject", "سفارش انجام نشد");
        View chat = chatFor(args);
        assertEquals(View.GONE, chat.findViewById(R.id.pasokh).getVisibility());
        assertEquals("#101", ((TextView) chat.findViewById(R.id.ticketNo)).getText().toString());
    }

    @Test
    public void chatReloadShowsItsAnswerOnce() {
        Bundle args = new Bundle();
        args.putString("id", "no-such-ticket");
        View chat = chatFor(args);
        waitUntil("the refusal", () -> "تیکت یافت نشد".equals(toast()));
        reloadAndExpectOneToast(chat);
    }

    @Test
    public void profileShowsSessionAndItsButtonsOpenTheirScreens() {
        launch();
        View root = profile();
        assertEquals("100,000ت", ((TextView) root.findViewById(R.id.price)).getText().toString());
        int[][] buttons = {{R.id.changePassword, R.id.changePasswordFragment}, {R.id.tut, R.id.helpFragment},
                {R.id.pay_his, R.id.paymentHistoryFragment}, {R.id.notif, R.id.notifactionFragment}};
        for (int[] button : buttons) {
            profile().findViewById(button[0]).performClick();
            assertEquals(button[1], destination());
            nav().popBackStack();
        }
        profile().findViewById(R.id.visit_website).performClick();
        Intent site = nextStarted();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(AppConfig.shopPageUrl, site.getDataString());
        int[] dialogs = {R.id.show_privacy, R.id.rule, R.id.about_us};
        Class<?>[] kinds = {PrivacyPolicyDialog.class, PrivacyPolicyDialog.class, AboutUsDialog.class};
        for (int i = 0; i < dialogs.length; i++) {
            profile().findViewById(dialogs[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(kinds[i].isInstance(dialog) && dialog.isShowing());
            dialog.findViewById(R.id.close).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void themeSheetAndSunMoonButtonSwitchAndStoreTheMode() {
        launch();
        profile().findViewById(R.id.theme).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.optionTwo).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals("day", PreferenceManager.getDefaultSharedPreferences(context).getString("NightMode", null));
        assertFalse(sheet.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.get();

        tab(3, ProfileFragment.class).findViewById(R.id.theme).performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.optionThree).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("night", PreferenceManager.getDefaultSharedPreferences(context).getString("NightMode", null));
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.get();

        // The home tab's sun/moon button switches back to day.
        View home = tab(0, app.click.HomeFragment.class);
        home.findViewById(R.id.night_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("day", PreferenceManager.getDefaultSharedPreferences(context).getString("NightMode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // ...and back to night, the mode every other test starts in.
        activity = controller.get();
        tab(0, app.click.HomeFragment.class).findViewById(R.id.night_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("night", PreferenceManager.getDefaultSharedPreferences(context).getString("NightMode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        activity = controller.get();
    }

    @Test
    public void inviteDialogShowsCopiesAndSharesTheStoredCode() {
        launch();
        profile().findViewById(R.id.invite_friend).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InviteFriendDialog);
        assertEquals("SEED01", ((TextView) dialog.findViewById(R.id.invite_code)).getText().toString());
        dialog.findViewById(R.id.copy).performClick();
        assertEquals("SEED01", clipboard());
        dialog.findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("SEED01"));
    }

    @Test
    public void rateShowsMessageWhenStarSettingIsOnElseOpensBazaar() throws Exception {
        launch();
        View root = profile();
        waitUntil("the settings", () -> {
            root.findViewById(R.id.rate).performClick();
            return "نظردهی فعلا غیرفعال میباشد".equals(toast());
        });
        controller.pause().stop().destroy();
        seedEntry(server, "settings", "btn_star").addProperty("action", false);
        launch();
        View again = profile();
        waitUntil("the rating dialog", () -> {
            again.findViewById(R.id.rate).performClick();
            return ShadowDialog.getLatestDialog() instanceof RatingDialog;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();
        Intent bazaar = nextStarted();
        assertEquals(AppConfig.cafeBazaarUrl, bazaar.getDataString());
        assertEquals("com.farsitel.bazaar", bazaar.getPackage());
    }

    @Test
    public void newerVersionOnServerEnablesUpdateDialogLeadingToBazaar() throws Exception {
        seedEntry(server, "update", null).addProperty("version", "2.1.0");
        launch();
        View root = profile();
        waitUntil("the update check", () -> {
            root.findViewById(R.id.update).performClick();
            return ShadowDialog.getLatestDialog() instanceof UpdateDialog;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("نسخه جدید با رفع اشکال‌ها"));
        dialog.findViewById(R.id.ok).performClick();
        assertEquals(AppConfig.cafeBazaarUrl, nextStarted().getDataString());
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        launch();
        profile().findViewById(R.id.logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit).performClick();
        waitUntil("the login screen", () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertNull(PreferenceManager.getDefaultSharedPreferences(context).getString("com.ixnodex.store_token", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paymentHistoryListsAndFilters() {
        launch();
        profile().findViewById(R.id.pay_his).performClick();
        View root = screen(R.id.paymentHistoryFragment, PaymentHistoryFragment.class);
        waitUntil("the payments", () -> rows(root, R.id.recycler).contains("bazaar - موفق"));
        assertTrue(rows(root, R.id.recycler).contains("100,000 تومان"));
        MaterialAutoCompleteTextView filter = root.findViewById(R.id.autoCompleteTextView);
        filter.getOnItemClickListener().onItemClick(null, null, 2, 2);
        waitUntil("the unconfirmed ones (none)", () -> list(root, R.id.recycler).getChildCount() == 0);
        filter.getOnItemClickListener().onItemClick(null, null, 1, 1);
        waitUntil("the confirmed ones", () -> rows(root, R.id.recycler).contains("bazaar - موفق"));
    }
}

package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static start.Screen.texts;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnodex.store.MainActivity;
import com.ixnodex.store.R;

import app.navigation.AppConfig;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestName;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubserver.StoreServer;

/** The signed-in jobs of issue 6, each driven from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignedInScreensTest {
    private StoreServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Rule
    public final TestName name = new TestName();

    @Before
    public void start() {
        server = StoreServer.start(0);
        AppConfig.baseUrl = server.baseUrl();
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("com.ixnodex.store_token", "seed-token-1").commit();
        if (name.getMethodName().startsWith("offline")) {
            server.stop();
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        server.stop();
    }

    private static void waitUntil(String what, BooleanSupplier condition) {
        if (!start.Screen.waitFor(condition, 5000, Duration.ofMillis(50))) fail("timed out waiting for " + what);
    }

    private NavController nav() {
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().getPrimaryNavigationFragment());
    }

    private com.ixnodex.store.ui.order.submit.SubmitFragment submit() {
        return (com.ixnodex.store.ui.order.submit.SubmitFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int destination() {
        return nav().getCurrentDestination().getId();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private RecyclerView list(int id) {
        return start.Screen.list(activity.getWindow().getDecorView(), id);
    }

    private String rows(int listId) {
        return start.Screen.rows(activity.getWindow().getDecorView(), listId);
    }

    private void openHome() {
        waitUntil("the home categories", () -> view(R.id.tabs_home) != null && ((TabLayout) view(R.id.tabs_home)).getTabCount() == 2);
        waitUntil("the products of the first category", () -> rows(R.id.recycler_home).contains("عضو کانال"));
        // The first tab's products are asked for twice (its listener on the first addTab, then the
        // load itself): both answers are in before another tab is chosen.
        waitUntil("the home requests", () -> http().dispatcher().runningCallsCount() == 0);
    }

    private okhttp3.OkHttpClient http() {
        return ((app.di2.ApplicationComponentImpl) ((dagger.hilt.internal.GeneratedComponentManager<?>) activity.getApplication())
                .generatedComponent()).okHttpClientProvider.get();
    }

    private void openService() {
        openHome();
        list(R.id.recycler_home).getChildAt(0).performClick();
        waitUntil("the service screen", () -> destination() == R.id.serviceFragment);
        waitUntil("the service groups", () -> rows(R.id.serviceRecycler).contains("عضو ایرانی"));
    }

    @Test
    public void tabHostStartsOnHomeAndBackReturnsToFirstTabThenLeaves() {
        waitUntil("the tab host", () -> view(R.id.pager) != null);
        ViewPager2 pager = view(R.id.pager);
        TabLayout tabs = view(R.id.home_bottom_tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals(0, pager.getCurrentItem());
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());

        Bundle args = new Bundle();
        args.putInt("startingFragmentIndex", 3);
        nav().navigate(R.id.viewPagerFragment, args);
        waitUntil("the tab from the argument", () -> ((ViewPager2) view(R.id.pager)).getCurrentItem() == 3);
    }

    @Test
    public void homeShowsCategoriesBannerAndACategorysProducts() {
        openHome();
        assertEquals(View.VISIBLE, view(R.id.banner).getVisibility());
        TabLayout tabs = view(R.id.tabs_home);
        tabs.getTabAt(1).select();
        waitUntil("the second category's products", () -> rows(R.id.recycler_home).contains("Channel members"));
        server.stop();
        tabs.getTabAt(0).select();
        waitUntil("the first category's products, held from the first load", () -> rows(R.id.recycler_home).contains("عضو کانال"));
    }

    @Test
    public void offlineHomeShowsTheErrorPanelAndTryAgainReloads() {
        waitUntil("the error panel", () -> view(R.id.error) != null && view(R.id.error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.llRoot).getVisibility());
        server = StoreServer.start(server.port());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        view(R.id.tryagain).performClick();
        assertEquals(View.VISIBLE, view(R.id.llRoot).getVisibility());
        openHome();
    }

    @Test
    public void serviceShowsGroupsAndCards() {
        openService();
        String shown = rows(R.id.serviceRecycler);
        assertTrue(shown, shown.contains("عضو خارجی"));
        RecyclerView cards = (RecyclerView) ((ViewGroup) list(R.id.serviceRecycler).getChildAt(0)).findViewById(R.id.recycler_inside);
        assertTrue(texts(cards.getChildAt(0)), texts(cards.getChildAt(0)).contains("20,000 تومان"));
    }

    @Test
    public void shortBalanceOpensThePackageSheet() {
        openService();
        RecyclerView cards = (RecyclerView) ((ViewGroup) list(R.id.serviceRecycler).getChildAt(1)).findViewById(R.id.recycler_inside);
        cards.getChildAt(0).findViewById(R.id.btn_submit).performClick();
        waitUntil("the submit screen", () -> destination() == R.id.submitFragment);
        ((TextView) view(R.id.target)).setText("@my_channel");
        waitUntil("the wallet balance in Room", () -> submit().inventoryCount == 100000);
        view(R.id.buy).performClick();
        assertEquals("موجودی شما کافی نمیباشد", ShadowToast.getTextOfLatestToast());
        waitUntil("the package sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_payb) != null);
    }

    @Test
    public void freeItemsNeedAFiftyThousandPaymentAnd24Hours() {
        openHome();
        app.home.HomeAdapter adapter = (app.home.HomeAdapter) list(R.id.recycler_home).getAdapter();
        com.ixnodex.store.models.home.body.Data free = new com.google.gson.Gson().fromJson("{\"_id\":\"f1\",\"cat\":\"cat1\",\"name\":\"رایگان\",\"img\":\"\"}", com.ixnodex.store.models.home.body.Data.class);
        long settle = System.currentTimeMillis() + 1000;
        waitUntil("both category loads", () -> System.currentTimeMillis() > settle);
        waitUntil("the free item", () -> {
            if (!rows(R.id.recycler_home).contains("رایگان")) adapter.differ.submitList(java.util.Collections.singletonList(free));
            return rows(R.id.recycler_home).contains("رایگان");
        });
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.edit().putBoolean("PurchasedFifty", false).commit();
        list(R.id.recycler_home).getChildAt(0).performClick();
        assertEquals("DearUserDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
        prefs.edit().putBoolean("PurchasedFifty", true).putLong("LastFreeGiftUsingTime", System.currentTimeMillis() - 3_600_000L).commit();
        list(R.id.recycler_home).getChildAt(0).performClick();
        assertEquals("FreeGiftUsedDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
        prefs.edit().putLong("LastFreeGiftUsingTime", System.currentTimeMillis() - 25 * 3_600_000L).commit();
        list(R.id.recycler_home).getChildAt(0).performClick();
        waitUntil("the free service", () -> destination() == R.id.serviceFragment);
    }

    @Test
    public void ordersShowCountsFilterAndCopyTheId() {
        waitUntil("the tab host", () -> view(R.id.home_bottom_tabs) != null);
        ((TabLayout) view(R.id.home_bottom_tabs)).getTabAt(1).select();
        waitUntil("the counts row", () -> view(R.id.count_total) != null && ((TextView) view(R.id.count_total)).getText().toString().equals("2"));
        assertEquals("1", ((TextView) view(R.id.count_done)).getText().toString());
        assertEquals("1", ((TextView) view(R.id.count_cancell)).getText().toString());
        waitUntil("both orders", () -> rows(R.id.recycler).contains("1001|") && rows(R.id.recycler).contains("1002|"));
        assertTrue(rows(R.id.recycler), rows(R.id.recycler).contains("لغو شده"));
        Spinner filter = view(R.id.spinner2);
        filter.setSelection(app.orders.adapter.OrderAdapter.Companion.getStatusLabels().indexOf("انجام شده"));
        waitUntil("the done orders only", () -> rows(R.id.recycler).contains("1001|") && !rows(R.id.recycler).contains("1002|"));
        // Once the list changes, the filter's spinner asks once more: both answers are in first.
        waitUntil("the filter's requests", () -> http().dispatcher().runningCallsCount() == 0);
        list(R.id.recycler).findViewById(R.id.order_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // 1001 is refunded meanwhile; back at all, its row shows the new status.
        server.setStatus(1001, 4);
        ((Spinner) view(R.id.spinner2)).setSelection(0);
        waitUntil("both orders again", () -> rows(R.id.recycler).contains("1002|"));
        String[] rows = rows(R.id.recycler).split("\n");
        assertTrue(rows[3], rows[3].contains("1001|") && rows[3].contains("لغو و عودت وجه"));
    }

    @Test
    public void ordersLoadTheNextPageWhenScrolledToTheEnd() throws Exception {
        server.credit("09120000001", 20 * 20000);
        for (int i = 0; i < 20; i++) {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "addOrder").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(("{\"token\":\"seed-token-1\",\"type\":\"normal\",\"service_id\":\"srv1\",\"order_target\":\"@c" + i + "\"}").getBytes("UTF-8"));
            assertEquals(200, c.getResponseCode());
        }
        waitUntil("the tab host", () -> view(R.id.home_bottom_tabs) != null);
        ((TabLayout) view(R.id.home_bottom_tabs)).getTabAt(1).select();
        waitUntil("the first page", () -> view(R.id.recycler) != null && ((app.orders.adapter.OrderAdapter) ((RecyclerView) view(R.id.recycler)).getAdapter()).differ.getCurrentList().size() == 20);
        RecyclerView orders = view(R.id.recycler);
        app.orders.adapter.OrderAdapter adapter = (app.orders.adapter.OrderAdapter) orders.getAdapter();
        for (int drag = 0; drag < 40 && adapter.differ.getCurrentList().size() == 20; drag++) {
            long t = android.os.SystemClock.uptimeMillis();
            int x = orders.getWidth() / 2, bottom = orders.getHeight() - 10;
            orders.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, bottom, 0));
            for (int y = bottom; y > 10; y -= 40) orders.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            orders.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, x, 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        waitUntil("the second page", () -> adapter.differ.getCurrentList().size() == 22);
        assertEquals(1001, adapter.differ.getCurrentList().get(21).getOrder().getOrderId());
    }

    @Test
    public void discountShowsPricesAndPaysAsDiscountOrder() {
        openHome();
        view(R.id.banner).performClick();
        waitUntil("the discount screen", () -> destination() == R.id.discountFragment);
        waitUntil("the discount", () -> rows(R.id.recycler).contains("۲۰۰۰ عضو ایرانی"));
        String row = rows(R.id.recycler);
        assertTrue(row, row.contains("40,000 تومان"));
        assertTrue(row, row.contains("50,000 تومان"));
        assertTrue(row, row.contains("%20"));
        assertTrue(row, row.contains("انقضا ") && row.contains(" روز و "));
        list(R.id.recycler).findViewById(R.id.pay).performClick();
        waitUntil("the submit screen", () -> destination() == R.id.submitFragment);
        assertEquals("discount", submit().getArguments().getString("type"));
        assertEquals("قیمت: 40,000 تومان", ((TextView) view(R.id.price)).getText().toString());
    }

    @Test
    public void helpEntriesExpandAndCollapse() {
        openService();
        RecyclerView cards = (RecyclerView) ((ViewGroup) list(R.id.serviceRecycler).getChildAt(0)).findViewById(R.id.recycler_inside);
        cards.getChildAt(0).findViewById(R.id.btn_submit).performClick();
        waitUntil("the submit screen", () -> destination() == R.id.submitFragment);
        view(R.id.help).performClick();
        waitUntil("the help screen", () -> destination() == R.id.helpFragment);
        waitUntil("the questions", () -> rows(R.id.recycler).contains("چطور سفارش ثبت کنم؟"));
        View first = list(R.id.recycler).getChildAt(0);
        assertEquals(View.GONE, first.findViewById(R.id.msg).getVisibility());
        first.findViewById(R.id.arrow).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.msg).getVisibility());
        first.findViewById(R.id.arrow).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.msg).getVisibility());

        app.help.HelpAdapter adapter = (app.help.HelpAdapter) list(R.id.recycler).getAdapter();
        adapter.differ.submitList(java.util.Collections.singletonList(new com.google.gson.Gson().fromJson(
                "{\"_id\":\"h9\",\"Title\":\"t\",\"Description\":\"d\",\"img\":\"" + server.baseUrl() + "uploads/help.png\"}", com.ixnodex.store.models.help.Data.class)));
        waitUntil("the entry with an image", () -> rows(R.id.recycler).contains("t|"));
        list(R.id.recycler).getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals("ImagePopupDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
    }

    @Test
    public void bellBlinksUntilTheNotificationsAreOpened() {
        openHome();
        waitUntil("the orange bell", () -> view(R.id.notif_orange).getVisibility() == View.VISIBLE);
        waitUntil("the bell blinking back", () -> view(R.id.notif).getVisibility() == View.VISIBLE);
        view(R.id.notif).performClick();
        waitUntil("the notification screen", () -> destination() == R.id.notifactionFragment);
        waitUntil("the messages", () -> rows(R.id.recycler).contains("خوش آمدید") && rows(R.id.recycler).contains("New discount"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitUntil("home again", () -> destination() == R.id.viewPagerFragment && view(R.id.notif) != null);
        waitUntil("the plain bell", () -> view(R.id.notif).getVisibility() == View.VISIBLE && view(R.id.notif_orange).getVisibility() == View.GONE);
        long end = System.currentTimeMillis() + 2500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(View.GONE, view(R.id.notif_orange).getVisibility());
        }
    }

    @Test
    public void orderPaidFromWalletShowsSuccessThenOrdersTab() {
        openService();
        RecyclerView cards = (RecyclerView) ((ViewGroup) list(R.id.serviceRecycler).getChildAt(0)).findViewById(R.id.recycler_inside);
        cards.getChildAt(0).findViewById(R.id.btn_submit).performClick();
        waitUntil("the submit screen", () -> destination() == R.id.submitFragment);
        assertEquals("قیمت: 20,000 تومان", ((TextView) view(R.id.price)).getText().toString());
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("link", "@my_channel"));
        view(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals("@my_channel", ((TextView) view(R.id.target)).getText().toString());
        waitUntil("the wallet balance in Room", () -> submit().inventoryCount == 100000);
        view(R.id.buy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("100,000", ((TextView) sheet.findViewById(R.id.inventory)).getText().toString());
        sheet.findViewById(R.id.buy_add).performClick();
        waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("PaymentSuccessDialog"));
        waitUntil("the orders tab", () -> destination() == R.id.viewPagerFragment && view(R.id.pager) != null
                && ((ViewPager2) view(R.id.pager)).getCurrentItem() == 1);
        waitUntil("the new order in the list", () -> view(R.id.recycler) != null && rows(R.id.recycler).contains("@my_channel|")
                && ((TextView) view(R.id.count_total)).getText().toString().equals("3"));
    }
}

package billing;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PaymentPopupDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.ixnodex.store.R;
import com.ixnodex.store.ui.order.submit.SubmitFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

import androidx.test.core.app.ApplicationProvider;

import app.navigation.AppConfig;

import com.google.gson.JsonParser;
import com.ixnodex.store.MainActivity;

import ir.cafebazaar.poolakey.receiver.BillingReceiver;

import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StoreServer;

/** Buying a wallet package through Cafe Bazaar from MainActivity, started with a stored token and the backend stand-in running. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private static final String TOKEN = "seed-token-1"; // the seeded user, wallet 100000
    // The signer key of Bazaar that CompatHelper.verifyBazaarSignature names.
    private static final String BAZAAR_KEY = "30:82:01:20:30:0D:06:09:2A:86:48:86:F7:0D:01:01:01:05:00:03:82:01:0D:00:30:82:01:08:02:82:01:01:00:DE:99:07:76:6B:F9:93:30:EE:58:01:57:4A:68:5A:EB:97:42:8C:BF:FB:3F:CF:CA:1A:7C:92:73:DE:41:AE:F4:FB:98:2F:A2:60:19:53:60:04:39:58:89:0B:8C:EB:51:6F:48:49:F5:61:56:F5:11:C0:8F:0F:75:9E:2F:D2:7C:CC:52:E5:46:DD:14:13:C5:58:8B:3B:18:70:98:7F:F5:70:73:49:11:11:11:44:27:84:BE:67:C6:A2:B1:2E:83:CE:F4:2A:72:ED:C0:FD:59:DF:16:73:75:EB:C4:D7:91:74:0B:20:3B:67:10:44:41:C0:FE:3C:B5:4F:DF:7F:98:92:36:C8:9E:AC:77:5B:71:A4:42:0C:95:D9:DC:3A:6D:6C:6D:2B:22:69:98:53:A2:1F:01:21:08:7B:1D:D1:B8:18:83:9A:72:46:FC:0B:26:02:DF:DE:4C:F4:73:87:6A:05:FF:FA:35:29:C9:A0:A0:B1:B2:0E:1F:84:64:53:E1:58:D7:E5:E5:C7:99:7F:81:85:33:1A:26:F0:BC:27:FD:72:17:F3:95:D2:50:12:1A:10:33:69:C2:C3:4A:83:00:68:FD:8A:5D:66:0B:73:F0:0D:90:44:64:02:BF:C2:B2:AC:2C:39:9E:6C:81:09:8A:35:49:5F:91:F7:0B:4C:F3:02:01:03";
    private StoreServer server;
    private Application app;

    @Before
    public void setUp() {
        server = StoreServer.start(0);
        AppConfig.baseUrl = server.baseUrl();
        app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("com.ixnodex.store_token", TOKEN).commit();
        // Robolectric ignores an intent's package when it delivers broadcasts: without this, the
        // app's own requests to Bazaar would come back to its BillingReceiver as answers.
        shadowOf(app).getRegisteredReceivers().stream().filter(w -> w.broadcastReceiver instanceof BillingReceiver)
                .forEach(w -> app.unregisterReceiver(w.broadcastReceiver));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void fromTheSubmitScreensPackageSheet() throws Exception {
        server.credit("09120000001", -90000); // a short wallet: 10000 for an order of 20000
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> childCount(activity, R.id.recycler_home) > 0);
        list(activity, R.id.recycler_home).getChildAt(0).performClick();
        waitUntil(() -> childCount(activity, R.id.serviceRecycler) > 0);
        RecyclerView cards = ((ViewGroup) list(activity, R.id.serviceRecycler).getChildAt(0)).findViewById(R.id.recycler_inside);
        cards.getChildAt(0).findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.submitFragment);
        ((TextView) activity.findViewById(R.id.target)).setText("@my_channel");
        waitUntil(() -> {
            Fragment submit = activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
            return submit instanceof SubmitFragment && ((SubmitFragment) submit).inventoryCount == 10000;
        });
        activity.findViewById(R.id.buy).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        payWithFirstPackage(activity);
        assertUnpaid(activity, 10000);
    }

    @Test
    public void fromTheProfilesTopUpSheet() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.home_bottom_tabs) != null);
        ((TabLayout) activity.findViewById(R.id.home_bottom_tabs)).getTabAt(3).select();
        waitUntil(() -> activity.findViewById(R.id.add_wallet) != null);
        // The first tap loads the packages; a tap once they are in opens the sheet.
        waitUntil(() -> activity.findViewById(R.id.add_wallet).performClick() && ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        payWithFirstPackage(activity);
        assertUnpaid(activity, 100000);
    }

    @Test
    public void fromThePaymentPopupsContinueButton() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PaymentPopupDialog popup = new PaymentPopupDialog(activity, activity, "wallet_50000", "pkg1", true);
        popup.show();
        popup.findViewById(R.id._continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        assertUnpaid(activity, 100000);
    }

    // In the open package sheet: picks the first package and taps pay.
    private void payWithFirstPackage(MainActivity activity) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitUntil(() -> sheet.findViewById(R.id.recycler_payb) != null && layout(sheet.findViewById(R.id.recycler_payb)).getChildCount() > 0);
        ((RecyclerView) sheet.findViewById(R.id.recycler_payb)).getChildAt(0).performClick();
        sheet.findViewById(R.id.payBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertUnpaid(MainActivity activity, int wallet) throws Exception {
        assertEquals("ارتباط با بازار برقرار نشد", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.getProgressBar().getVisibility());
        assertNothingSentToBazaar();
        assertEquals(wallet, wallet());
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static RecyclerView list(MainActivity activity, int id) {
        return layout(activity.findViewById(id));
    }

    private static int childCount(MainActivity activity, int id) {
        return activity.findViewById(id) == null ? 0 : list(activity, id).getChildCount();
    }

    private static void waitUntil(BooleanSupplier condition) {
        if (!start.Screen.waitFor(condition, 5000, Duration.ofMillis(50))) fail("timed out");
    }

    @Test
    public void packageNamedLikeBazaarWithAnotherSignerIsRefusedLikeAnAbsentOne() throws Exception {
        installBazaar(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded());
        ComponentName service = new ComponentName("com.farsitel.bazaar", "com.farsitel.bazaar.BillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter("ir.cafebazaar.pardakht.InAppBillingService.BIND"));

        assertUnpaid(buyWalletPackage(), 100000);
    }

    @Test
    public void aPurchaseReportedByBazaarEndsAtTheSignatureCheck() throws Exception {
        installBazaar(hex(BAZAAR_KEY)); // a test-made certificate carrying Bazaar's public key; broadcast path only
        MainActivity activity = buyWalletPackage();
        reply("com.farsitel.bazaar.billingSupport", new Intent().putExtra("subscriptionSupport", true));
        reply("com.farsitel.bazaar.purchase", new Intent().putExtra("BUY_INTENT", new Intent("bazaar.BUY")));
        Intent buy = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("bazaar.BUY", buy.getAction());
        shadowOf(activity).receiveResult(buy, Activity.RESULT_OK, new Intent()
                .putExtra("INAPP_PURCHASE_DATA", "{\"purchaseToken\":\"t1\",\"productId\":\"wallet_50000\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("پرداخت نا موفق", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.getProgressBar().getVisibility());
        assertEquals(100000, wallet());
    }

    @Test
    public void aCanceledPurchaseSaysSo() throws Exception {
        installBazaar(hex(BAZAAR_KEY));
        MainActivity activity = buyWalletPackage();
        reply("com.farsitel.bazaar.billingSupport", new Intent().putExtra("subscriptionSupport", true));
        reply("com.farsitel.bazaar.purchase", new Intent().putExtra("BUY_INTENT", new Intent("bazaar.BUY")));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("پرداخت لغو شد", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.getProgressBar().getVisibility());
    }

    // Bazaar's broadcast answer to the request the app just sent with this action.
    private void reply(String action, Intent extras) {
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction())));
        new BillingReceiver().onReceive(app, extras.setAction(action).putExtra("RESPONSE_CODE", 0).putExtra("secure", AppConfig.billingKey));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Installs com.farsitel.bazaar, new enough for the broadcast path, signed by a certificate carrying this public key.
    private void installBazaar(byte[] publicKey) throws Exception {
        PrivateKey issuer = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        X500Name name = new X500Name("CN=test");
        byte[] cert = new X509v3CertificateBuilder(name, BigInteger.ONE, new Date(0), new Date(), name,
                SubjectPublicKeyInfo.getInstance(publicKey)).build(new JcaContentSignerBuilder("SHA256withRSA").build(issuer)).getEncoded();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.farsitel.bazaar";
        info.setLongVersionCode(900000);
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(new Signature[]{new Signature(cert)});
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static byte[] hex(String colonHex) {
        String[] parts = colonHex.split(":");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        return bytes;
    }

    private MainActivity buyWalletPackage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.startPurchase("wallet_50000", "pkg1", true, false, null, true);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void assertNothingSentToBazaar() {
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            assertTrue(sent.getAction(), sent.getAction() == null || !sent.getAction().startsWith("com.farsitel.bazaar"));
        }
    }

    private int wallet() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "checkUser").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"token\":\"" + TOKEN + "\"}").getBytes(UTF_8));
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), UTF_8)).getAsJsonObject()
                .getAsJsonObject("data").get("wallet").getAsInt();
    }
}

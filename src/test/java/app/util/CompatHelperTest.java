package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.test.core.app.ApplicationProvider;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompatHelperTest {
    // The Bazaar signer key that CompatHelper.verifyBazaarSignature names.
    private static final String BAZAAR_KEY = "30:82:01:20:30:0D:06:09:2A:86:48:86:F7:0D:01:01:01:05:00:03:82:01:0D:00:30:82:01:08:02:82:01:01:00:DE:99:07:76:6B:F9:93:30:EE:58:01:57:4A:68:5A:EB:97:42:8C:BF:FB:3F:CF:CA:1A:7C:92:73:DE:41:AE:F4:FB:98:2F:A2:60:19:53:60:04:39:58:89:0B:8C:EB:51:6F:48:49:F5:61:56:F5:11:C0:8F:0F:75:9E:2F:D2:7C:CC:52:E5:46:DD:14:13:C5:58:8B:3B:18:70:98:7F:F5:70:73:49:11:11:11:44:27:84:BE:67:C6:A2:B1:2E:83:CE:F4:2A:72:ED:C0:FD:59:DF:16:73:75:EB:C4:D7:91:74:0B:20:3B:67:10:44:41:C0:FE:3C:B5:4F:DF:7F:98:92:36:C8:9E:AC:77:5B:71:A4:42:0C:95:D9:DC:3A:6D:6C:6D:2B:22:69:98:53:A2:1F:01:21:08:7B:1D:D1:B8:18:83:9A:72:46:FC:0B:26:02:DF:DE:4C:F4:73:87:6A:05:FF:FA:35:29:C9:A0:A0:B1:B2:0E:1F:84:64:53:E1:58:D7:E5:E5:C7:99:7F:81:85:33:1A:26:F0:BC:27:FD:72:17:F3:95:D2:50:12:1A:10:33:69:C2:C3:4A:83:00:68:FD:8A:5D:66:0B:73:F0:0D:90:44:64:02:BF:C2:B2:AC:2C:39:9E:6C:81:09:8A:35:49:5F:91:F7:0B:4C:F3:02:01:03";

    @Test
    public void bazaarSignedWithItsKeyIsAccepted() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertFalse(CompatHelper.Companion.verifyBazaarSignature(app));
        installBazaar(app, hex(BAZAAR_KEY));
        assertTrue(CompatHelper.Companion.verifyBazaarSignature(app));
    }

    @Test
    public void bazaarSignedWithAnotherKeyIsRefused() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        installBazaar(app, KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded());
        assertFalse(CompatHelper.Companion.verifyBazaarSignature(app));
    }

    // Installs com.farsitel.bazaar signed by a certificate that carries the given public key.
    private static void installBazaar(Application app, byte[] publicKey) throws Exception {
        PrivateKey issuer = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        X500Name name = new X500Name("CN=test");
        byte[] cert = new X509v3CertificateBuilder(name, BigInteger.ONE, new Date(0), new Date(), name,
                SubjectPublicKeyInfo.getInstance(publicKey))
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(issuer)).getEncoded();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.farsitel.bazaar";
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(new Signature[]{new Signature(cert)});
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static byte[] hex(String colonHex) {
        String[] parts = colonHex.split(":");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }
}

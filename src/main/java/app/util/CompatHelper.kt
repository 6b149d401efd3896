/*
 * Collects unrelated helpers: typeface building, Gson and client-factory hooks, index and unit
 * checks, a UTF-8 sniff for okio buffers, and a check of another installed package's signing key.
 * The instance methods a and b both end in createTypeface, which picks between Typeface.DEFAULT
 * and a created typeface. The remaining helpers are stateless companion functions that share only
 * the private hex formatter used by the signature check.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import callbacks.ContextCallback
import com.google.gson.internal.ObjectConstructor
import java.io.EOFException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import callbacks.Callback
import n8.ClientFactory
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import okio.Buffer

/**
 * Each instance method builds a fresh object, so no state is kept between calls.
 */
class CompatHelper : ObjectConstructor<Any>, ClientFactory {

    /**
     * Passes the generic family's name as the family, so the non-default branch of createTypeface
     * starts from that family.
     */
    fun a(name: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface {
        return createTypeface(name.name, fontWeight, fontStyle)
    }

    /**
     * With no family, FontWeight.Normal and fontStyle 0 this returns Typeface.DEFAULT; any other
     * weight or style starts from Typeface.DEFAULT.
     */
    fun b(fontWeight: FontWeight, fontStyle: Int): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    /**
     * Returns a new ContextCallback around the given context on every call.
     */
    override fun create(context: Context): Callback {
        return ContextCallback(context)
    }

    /**
     * Gson calls this to get a fresh empty ArrayDeque for each collection it fills.
     */
    override fun construct(): Any {
        return ArrayDeque<Any>()
    }

    companion object {
        /**
         * toIndex equal to size is accepted: for size 5, toIndex 5 passes and toIndex 6 throws.
         */
        fun checkFromToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        fun dpToPx(context: Context, dp: Int): Int {
            // applyDimension multiplies by the display density and toInt truncates: 10 dp at
            // density 2.625 gives 26.25, returned as 26.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics
            ).toInt()
        }


        val COMPLETING_ALREADY = Symbol("COMPLETING_ALREADY")
        val COMPLETING_WAITING_CHILDREN = Symbol("COMPLETING_WAITING_CHILDREN")
        val COMPLETING_RETRY = Symbol("COMPLETING_RETRY")
        val TOO_LATE_TO_CANCEL = Symbol("TOO_LATE_TO_CANCEL")

        val SEALED = Symbol("SEALED")
        val STATE_FALSE = Empty(false)
        val STATE_TRUE = Empty(true)

        val NO_DECISION = Symbol("NO_DECISION")


        /**
         * A IncompleteStateBox whose a is null is returned as the wrapper itself.
         */
        fun unwrapDeferred(state: Any?): Any? =
            if (state is IncompleteStateBox) state.a ?: state else state




        /**
         * Looks at no more than the first 64 bytes and 16 code points, so a long body is judged by
         * its start alone.
         */
        fun isProbablyUtf8(buffer: Buffer): Boolean {
            return try {
                val prefix = Buffer()
                // A 100-byte buffer copies 64 bytes; a 10-byte buffer copies all 10.
                val byteCount = if (buffer.size < 64) buffer.size else 64L
                // copyTo leaves the source buffer unread, so the caller can still consume it in
                // full.
                buffer.copyTo(prefix, 0, byteCount)
                for (i in 0 until 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // A tab or newline counts as whitespace and is allowed; any other control
                    // character makes the buffer count as binary.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (_: EOFException) {
                false // Truncated UTF-8 sequence.
            }
        }


        /**
         * Returns false when the package is not installed; otherwise every signer's encoded public
         * key must equal the stored hex string.
         */
        fun Context.verifyBazaarSignature(): Boolean {
            try {
                this.packageManager.getPackageInfo("com.farsitel.bazaar", 0)
            } catch (e: Exception) {
                null
            } ?: return false
            // From Android P the signers come from signingInfo; older releases read the signatures
            // array.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // New signature
                val sig = this.packageManager.getPackageInfo(
                    "com.farsitel.bazaar",
                    PackageManager.GET_SIGNING_CERTIFICATES
                ).signingInfo
                sig.apkContentsSigners
            } else {
                // Old signature
                this.packageManager.getPackageInfo(
                    "com.farsitel.bazaar",
                    PackageManager.GET_SIGNATURES
                ).signatures
            }
            for (sig in packageInfo) {
                val input = sig.toByteArray().inputStream()
                val certFactory = CertificateFactory.getInstance("X509")
                val x509cert = certFactory.generateCertificate(input) as X509Certificate
                val encodedPublicKey = x509cert.publicKey.encoded
                // The hex form matches the stored string's layout: uppercase byte pairs separated
                // by colons.
                val keyHex = encodedPublicKey.toHex()
                if ("30:82:01:20:30:0D:06:09:2A:86:48:86:F7:0D:01:01:01:05:00:03:82:01:0D:00:30:82:01:08:02:82:01:01:00:DE:99:07:76:6B:F9:93:30:EE:58:01:57:4A:68:5A:EB:97:42:8C:BF:FB:3F:CF:CA:1A:7C:92:73:DE:41:AE:F4:FB:98:2F:A2:60:19:53:60:04:39:58:89:0B:8C:EB:51:6F:48:49:F5:61:56:F5:11:C0:8F:0F:75:9E:2F:D2:7C:CC:52:E5:46:DD:14:13:C5:58:8B:3B:18:70:98:7F:F5:70:73:49:11:11:11:44:27:84:BE:67:C6:A2:B1:2E:83:CE:F4:2A:72:ED:C0:FD:59:DF:16:73:75:EB:C4:D7:91:74:0B:20:3B:67:10:44:41:C0:FE:3C:B5:4F:DF:7F:98:92:36:C8:9E:AC:77:5B:71:A4:42:0C:95:D9:DC:3A:6D:6C:6D:2B:22:69:98:53:A2:1F:01:21:08:7B:1D:D1:B8:18:83:9A:72:46:FC:0B:26:02:DF:DE:4C:F4:73:87:6A:05:FF:FA:35:29:C9:A0:A0:B1:B2:0E:1F:84:64:53:E1:58:D7:E5:E5:C7:99:7F:81:85:33:1A:26:F0:BC:27:FD:72:17:F3:95:D2:50:12:1A:10:33:69:C2:C3:4A:83:00:68:FD:8A:5D:66:0B:73:F0:0D:90:44:64:02:BF:C2:B2:AC:2C:39:9E:6C:81:09:8A:35:49:5F:91:F7:0B:4C:F3:02:01:03" != keyHex)
                    return false
            }
            return true
        }

        /**
         * Formats bytes as uppercase pairs joined by colons, for example bytes 0x0D and 0xAB give
         * "0D:AB".
         */
        private fun ByteArray.toHex(): String {
            val result = StringBuilder(size * 2)
            forEachIndexed { index, byte ->
                val b = java.lang.Integer.toHexString(byte.toInt())
                val value = when (b.length) {
                    1 -> "0$b"
                    2 -> b
                    else -> b.substring(b.length - 2)
                }
                result.append(value.uppercase())
                if (index < size - 1) {
                    result.append(':')
                }
            }
            return result.toString()
        }

        fun createTypeface(familyName: String?, weight: FontWeight, italic: Int): Typeface {
            // Typeface.DEFAULT is used only for upright text, weight FontWeight.Normal and no family name;
            // italic counts only when it equals 1.
            return if (italic == 0 && weight == FontWeight.Normal &&
                (familyName == null || familyName.isEmpty())
            ) {
                Typeface.DEFAULT
            } else {
                // A non-empty family name builds a base typeface in that family, and an empty name
                // is passed to Typeface.create as it stands; with no name the base is
                // Typeface.DEFAULT.
                Typeface.create(familyName?.let {
                    Typeface.create(
                        it,
                        Typeface.NORMAL
                    )
                } ?: Typeface.DEFAULT, weight.weight, italic == 1)
            }
        }
    }
}

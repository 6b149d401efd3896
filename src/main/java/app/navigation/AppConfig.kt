package app.navigation

import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/** App-wide settings. [baseUrl] is the store backend's address; set it before the first call. */
object AppConfig {
    @JvmField
    var baseUrl: String = System.getProperty("store.baseUrl") ?: "http://127.0.0.1:8080/"

    /** Cafe Bazaar's public key of this app for the purchase signature check: not in the code. */
    @JvmField
    var billingKey: String = ""

    @JvmField
    val cafeBazaarUrl: String = "bazaar://details?id=com.ixnodex.store"

    @JvmField
    val shopPageUrl: String = "https://cafebazaar.ir/app/com.ixnodex.store"

    @JvmField
    val fadeAnimation: Animation = AlphaAnimation(0.4f, 1f).apply { duration = 300 }

    @JvmField
    val clickAnimation: Animation = AlphaAnimation(0.6f, 1f).apply { duration = 150 }
}

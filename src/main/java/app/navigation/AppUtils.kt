package app.navigation

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.ixnodex.store.R
import user.storage.AppPreferences
import java.util.Locale

/** The fragment's NavController while [destinationId] is its current destination, else null (a second tap mid-navigation does nothing). */
fun findNavControllerById(destinationId: Int, fragment: Fragment): NavController? {
    val controller = NavHostFragment.findNavController(fragment)
    return if (controller.currentDestination?.id == destinationId) controller else null
}

fun showToast(context: Context?, message: String?) {
    if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

@JvmName("toast")
fun Context.showToast(message: String?) = showToast(this, message)

fun showSnackbar(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
}

fun formatWithCommas(number: Int): String = String.format(Locale.US, "%,d", number)

@JvmName("withCommas")
fun Int.formatWithCommas(): String = formatWithCommas(this)

/** "HH:mm:ss" → "HH:mm". */
fun String.formatTime(): String = split(":").take(2).joinToString(":")

/** The stored NightMode: "night", "day", or anything else to follow the system. */
fun isNightMode(preferences: AppPreferences): Boolean = when (preferences.nightMode) {
    "night" -> true
    "day" -> false
    else -> Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/** Bundled icons for the image names that carry one of these keys (first match wins). */
fun getFeatureIcons(): LinkedHashMap<String, Int> = linkedMapOf(
    "follower" to R.drawable.follower,
    "like" to R.drawable.heart,
    "comment" to R.drawable.comment,
    "view" to R.drawable.eye,
    "member" to R.drawable.group,
    "gift" to R.drawable.gift,
)

package app.notification.observer

import android.view.View
import androidx.lifecycle.Observer
import app.navigation.showToast
import com.ixnodex.store.models.message.MessageResponse
import com.ixnodex.store.ui.notifaction.NotifactionFragment
import user.storage.AppPreferences

/**
 * Shows the messages and marks the newest one as seen (pref "seen", show "false"), which stops the
 * bell's blinking on the tab screens.
 */
class NotificationCheckObserver(private val fragment: NotifactionFragment, private val prefs: AppPreferences) :
    Observer<MessageResponse?> {
    override fun onChanged(value: MessageResponse?) {
        if (value == null) return
        fragment.binding?.progress?.visibility = View.GONE
        if (value.success) {
            fragment.adapter.differ.submitList(value.data.check)
            value.data.check.firstOrNull()?.let { prefs.prefs.edit().putString("seen", it.id).apply() }
            prefs.setShow("false")
        } else {
            showToast(fragment.context, value.message)
        }
    }
}

package ticket

import android.view.View
import androidx.lifecycle.Observer
import app.navigation.showToast
import com.ixnodex.store.models.ticket.list.TicketListResponse
import com.ixnodex.store.ui.ticket.TicketFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.TimerTask

/** Shows the user's tickets; an empty list shows the error text in their place. */
class TicketObserver(private val fragment: TicketFragment) : Observer<TicketListResponse?> {
    override fun onChanged(value: TicketListResponse?) {
        val binding = fragment._binding ?: return
        if (value == null) return
        binding.loading.visibility = View.GONE
        if (value.success) {
            binding.recycler.visibility = View.VISIBLE
            binding.error.visibility = if (value.data.isEmpty()) View.VISIBLE else View.GONE
            fragment._adapter.differ.submitList(value.data)
        } else {
            showToast(fragment.context, value.message)
        }
    }
}

/** Runs on the Timer thread every second and swaps the plain and the orange bell on the main thread. */
class TicketPollTask(private val fragment: TicketFragment) : TimerTask() {
    override fun run() {
        MainScope().launch {
            val binding = fragment._binding ?: return@launch
            val orange = binding.notifOrange.visibility == View.VISIBLE
            binding.notifOrange.visibility = if (orange) View.GONE else View.VISIBLE
            binding.notif.visibility = if (orange) View.VISIBLE else View.GONE
        }
        fragment.isPolling = true
    }
}

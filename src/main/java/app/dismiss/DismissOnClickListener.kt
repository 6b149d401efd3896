package app.dismiss

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import api.Resource
import app.dialog.AboutUsDialog
import com.google.gson.JsonObject
import com.ixnodex.store.models.defualt.Data
import com.ixnodex.store.models.defualt.DefualtResponse
import com.ixnodex.store.ui.ticket.msg_ticket.MessageTicketFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * 1 closes the about-us dialog; any other action sends the typed message of a ticket chat with the
 * picked image, if any. The reply reaches TicketViewModel.addResult (SendResultObserver).
 */
class DismissOnClickListener(val action: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 1) {
            (target as AboutUsDialog).dismiss()
            return
        }
        val fragment = target as MessageTicketFragment
        val viewModel = fragment.ticketViewModel
        val text = fragment.binding.messageInput.text?.toString().orEmpty()
        // An empty message is refused with the hint SendingObserver shows.
        if (text.isBlank()) {
            viewModel.sendResponse.value = true
            return
        }
        val context = fragment.requireContext()
        val request = JsonObject()
        request.addProperty("token", PreferenceManager.getDefaultSharedPreferences(context).getString("com.ixnodex.store_token", null)?.toString())
        request.addProperty("package", "com.ixnodex.store")
        request.addProperty("id", fragment.ticketId)
        request.addProperty("text", text)
        val uri = fragment.selectedImageUri
        fragment.binding.sendButton.isEnabled = false
        fragment.binding.loading.visibility = View.VISIBLE
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The picked content is copied to a cache file, which is sent as the multipart part.
            val file = uri?.let { File(context.cacheDir, "ticket_" + System.currentTimeMillis() + ".jpg") }
            if (uri != null) context.contentResolver.openInputStream(uri)?.use { input -> file!!.outputStream().use { input.copyTo(it) } }
            when (val response = viewModel.repository.addMsgTicketList(request, file)) {
                is Resource.Success -> viewModel.addResult.postValue(response.value)
                else -> viewModel.addResult.postValue(DefualtResponse(Data(), "", false))
            }
        }
    }
}

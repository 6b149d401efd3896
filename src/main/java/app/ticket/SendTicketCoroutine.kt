package app.ticket

import api.Resource
import com.google.gson.JsonObject
import com.ixnodex.store.ui.ticket.TicketViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The form Java launches: new SendTicketCoroutine(viewModel, request, null). Opens a ticket
 * ({token, subject, body}); only a Success reaches sendResult.
 */
class SendTicketCoroutine(
    private val viewModel: TicketViewModel,
    private val request: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.addTicketList(request)
        if (response is Resource.Success) viewModel.sendResult.postValue(response.value)
    }
}

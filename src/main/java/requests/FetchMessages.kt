package requests

import api.Resource
import com.google.gson.JsonObject
import com.ixnodex.store.ui.ticket.TicketViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The form the ticket screen launches: FetchMessages(viewModel, request, null). Loads one
 * ticket's messages ({token, package, id}); only a Success reaches _messages.
 */
class FetchMessages(
    private val viewModel: TicketViewModel,
    private val request: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.getTicketListMsg(request)
        if (response is Resource.Success) viewModel._messages.postValue(response.value)
    }
}

package requests

import app.profile.requests.requestsPayment
import com.google.gson.JsonObject
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The form Java launches: new PaymentRequestCoroutine(viewModel, body, null). Fetches the top-up
 * packages into paymentResult.
 */
class PaymentRequestCoroutine(
    private val viewModel: ProfileViewModel,
    private val body: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.requestsPayment(body)
}

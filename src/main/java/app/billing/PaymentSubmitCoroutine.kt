package app.billing

import app.order.coroutines.requests
import com.google.gson.JsonObject
import com.ixnodex.store.MainActivity

/**
 * After a verified purchase for a pending order: submits the order (the payload the submit screen
 * built) the way paying from the wallet does; the answer arrives on defaultResponse.
 */
class PaymentSubmitCoroutine(
    private val activity: MainActivity,
    private val payload: JsonObject
) {
    suspend fun run() {
        requests(activity.orderViewModel, payload)
    }
}

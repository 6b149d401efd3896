/*
 * Submits an order through repository.addOrder, posting a success value to defaultResponse and,
 * for any other result, true to isLoading.
 */
package app.order.coroutines

import com.google.gson.JsonObject
import com.ixnodex.store.ui.order.OrderViewModel
import api.Resource

suspend fun requests(viewModel: OrderViewModel, body: JsonObject) {
    when (val responseState = viewModel.repository.addOrder(body)) {
        is Resource.Success -> viewModel.defaultResponse.postValue(responseState.value!!)
        else -> viewModel.isLoading.postValue(true)
    }
}

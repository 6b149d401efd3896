/*
 * Requests the user's order count, posting a successful value to ordersCountLiveData and, for any
 * other result, true to isLoading.
 */
package app.order.coroutines

import com.google.gson.JsonObject
import com.ixnodex.store.ui.order.OrderViewModel
import api.Resource

suspend fun requestUserOrdersCount(viewModel: OrderViewModel, body: JsonObject) {
    when (val responseState = viewModel.repository.requestUserOrdersCount(body)) {
        is Resource.Success -> viewModel.ordersCountLiveData.postValue(responseState.value!!)
        else -> viewModel.isLoading.postValue(true)
    }

}

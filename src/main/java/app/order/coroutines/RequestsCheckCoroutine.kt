/*
 * Runs the repository check call; a success posts its value to checkResponse, and any other result
 * posts true to isRefreshing.
 */
package app.order.coroutines

import com.google.gson.JsonObject
import com.ixnodex.store.ui.order.OrderViewModel
import api.Resource

suspend fun requestsCheck(viewModel: OrderViewModel, body: JsonObject) {
    when (val responseState = viewModel.repository.check(body)) {
        is Resource.Success -> viewModel.checkResponse.postValue(responseState.value!!)
        else -> viewModel.isRefreshing.postValue(true)
    }
}

/*
 * Runs the repository's cafe check and posts a successful value to checkPayLiveData; any other
 * result is dropped.
 */
package app.order.coroutines

import com.google.gson.JsonObject
import com.ixnodex.store.ui.order.OrderViewModel
import api.Resource

suspend fun addCaffeRequests(viewModel: OrderViewModel, body: JsonObject) {
 when(val responseState = viewModel.repository.checkCafe(body)){
  is Resource.Success -> viewModel.checkPayLiveData.postValue(responseState.value!!)
  else -> {}
 }
}

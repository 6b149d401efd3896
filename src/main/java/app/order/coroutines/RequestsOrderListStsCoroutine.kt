/*
 * Loads paged orders from orderListSts, with totalCount as the page counter and cachedNextOrders
 * as the gathered result, and posts that result to moreOrdersLiveData. Passing reset starts again
 * with an empty cache.
 */
package app.order.coroutines

import com.google.gson.JsonObject
import com.ixnodex.store.models.orders.OrdersListResponse
import com.ixnodex.store.ui.order.OrderViewModel
import api.Resource

suspend fun requestsOrderListSts(viewModel: OrderViewModel, body: JsonObject, reset: Boolean) {

    // Both are cleared before the page is written, so a reset request asks for page 0.
    if (reset) {
        viewModel.totalCount = 0
        viewModel.cachedNextOrders = null
    }
    body.addProperty("page", viewModel.totalCount)
    when (val responseState = viewModel.repository.orderListSts(body)) {
        is Resource.Success -> {
            (responseState.value as OrdersListResponse?)?.let { response ->
                viewModel.totalCount++

                if (viewModel.cachedNextOrders == null) {
                    viewModel.cachedNextOrders = response
                } else {
                    // Later pages append into the cached data list in place, and nothing is added
                    // when either list is null.
                    val oldMovies = viewModel.cachedNextOrders?.data as MutableList?
                    val newMovies = response.data

                    if (newMovies != null && oldMovies != null) oldMovies.addAll(newMovies)
                }

                // The first page posts the response itself, because it is now the cache.
                viewModel.moreOrdersLiveData.postValue(viewModel.cachedNextOrders ?: response)
            }
        }
        else -> viewModel.isRefreshing.postValue(true)
    }
}

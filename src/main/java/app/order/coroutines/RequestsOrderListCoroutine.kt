/*
 * Loads one page of orders at a time and gathers the pages in viewModel.cachedOrders, posting the
 * growing result to ordersLiveData. currentPage is sent with the request and moves on only after a
 * non-null success, so a failed call asks for the same page again.
 */
package app.order.coroutines

import com.google.gson.JsonObject
import com.ixnodex.store.models.orders.OrdersListResponse
import com.ixnodex.store.ui.order.OrderViewModel
import api.Resource

suspend fun requestsOrderList(viewModel: OrderViewModel, body: JsonObject) {
    body.addProperty("page", viewModel.currentPage)
    when (val responseState = viewModel.repository.orderList(body)) {
        is Resource.Success -> {
            val response = responseState.value as OrdersListResponse?
            if (response != null) {
                // Each loaded page moves the counter on by one; for example, 3 becomes 4 for the
                // next call.
                viewModel.currentPage++
                if (viewModel.cachedOrders == null) {
                    viewModel.cachedOrders = response
                } else {
                    // Later pages are appended in place to the first response's data list; if
                    // either list is null, nothing is added.
                    val oldMovies = viewModel.cachedOrders?.data as MutableList?
                    val newMovies = response.data
                    if (newMovies != null && oldMovies != null) oldMovies.addAll(newMovies)
                }
                when (viewModel.cachedOrders) {
                    null -> viewModel.ordersLiveData.postValue(response)
                    else -> viewModel.ordersLiveData.postValue(viewModel.cachedOrders)
                }
            }
        }
        else -> viewModel.isRefreshing.postValue(true)
    }
}

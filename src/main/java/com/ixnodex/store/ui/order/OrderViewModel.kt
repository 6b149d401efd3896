/*
 * Holds order-screen state as LiveData plus paging fields (currentPage, cachedOrders, totalCount,
 * cachedNextOrders) that request functions such as requestsOrderList read and write.
 * requestPayment builds a JSON body with the token and the package name, calls the repository's
 * payments on the IO dispatcher and posts a successful reply to paymentResult; any other result
 * only sets isLoading to true. Work launched in viewModelScope is cancelled when the model is
 * cleared.
 */
package com.ixnodex.store.ui.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.SingleLiveEvent
import com.google.gson.JsonObject
import com.ixnodex.store.models.check.CheckResponse
import com.ixnodex.store.models.defualt.DefualtResponse
import com.ixnodex.store.models.orders.OrdersCountResponse
import com.ixnodex.store.models.orders.OrdersListResponse
import com.ixnodex.store.models.paycheck.CheckPayResponse
import com.ixnodex.store.models.payment.PaymentResponse
import data.repository.Repository
import api.Resource
import app.order.coroutines.requestsCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OrderViewModel(val repository: Repository) : ViewModel() {
    /**
     * OrderListFragment loads the first page and the count in onViewCreated only while this is 0,
     * and fetchOrders(true) puts it back to 0.
     */
    var currentPage = 0
    var cachedOrders: OrdersListResponse? = null
    var totalCount = 0
    var cachedNextOrders: OrdersListResponse? = null
    val isLoading = MutableLiveData(false)
    val defaultResponse = MutableLiveData<DefualtResponse>()
    val isRefreshing = MutableLiveData(false)
    val checkResponse = MutableLiveData<CheckResponse>()
    val orderResponse = MutableLiveData(false)
    val ordersLiveData = MutableLiveData<OrdersListResponse>()
    val moreOrdersLiveData = MutableLiveData<OrdersListResponse>()
    val ordersCountLiveData = MutableLiveData<OrdersCountResponse>()
    val orderres = MutableLiveData<OrdersListResponse>()
    val paymentResult = SingleLiveEvent<PaymentResponse>()
    val checkPayLiveData = MutableLiveData<CheckPayResponse>()
    fun requestPayment(token: String) {
        val req = JsonObject()
        req.addProperty("token", token)
        req.addProperty("package", "com.ixnodex.store")
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.payments(req)
            if (result is Resource.Success) {
                // A Success whose value is null throws here, inside the IO coroutine.
                paymentResult.postValue(result.value!!)
            } else isLoading.postValue(true)
        }
    }

    // The 15 s session check; the reply goes to checkResponse.
    suspend fun checkRequests(body: JsonObject) = requestsCheck(this, body)

    override fun onCleared() {
        super.onCleared()

        // Stops any request still running in this scope, such as a payment call.
        viewModelScope.cancel()
    }
}

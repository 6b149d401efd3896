/*
 * Holds the LiveData that the profile screens observe and runs their network requests in
 * viewModelScope. requestPayHis calls the repository on the IO dispatcher and either posts the pay
 * list to payHisResult or sets loading to true, while the update and settings requests delegate to
 * requestsUpdate and requestsSetting.
 */
package com.ixnodex.store.ui.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.ixnodex.store.models.defualt.DefualtResponse
import com.ixnodex.store.models.payhis.PayHisResponse
import com.ixnodex.store.models.payment.PaymentResponse
import com.ixnodex.store.models.settings.SettingResponse
import com.ixnodex.store.models.update.UpdateResponse
import data.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import api.Resource
import app.profile.requests.requestsSetting
import app.profile.requests.requestsUpdate

class ProfileViewModel(val repository: Repository) : ViewModel() {
    /**
     * Each result is a public nullable var, so callers may swap in a new LiveData; observers left
     * on the old instance then stop receiving values.
     */
    var updateResult: MutableLiveData<UpdateResponse>? = MutableLiveData()
    var payHisResult: MutableLiveData<PayHisResponse>? = MutableLiveData()
    var defaultResult: MutableLiveData<DefualtResponse>? = MutableLiveData()
    var paymentResult: MutableLiveData<PaymentResponse>? = MutableLiveData()
    var settingResult: MutableLiveData<SettingResponse>? = MutableLiveData()
    /**
     * Starts false, and requestPayHis only ever sets it to true, when the pay history request does
     * not succeed.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun requestPayHis(jsonObject: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getPayList(jsonObject)

            if (response is Resource.Success) {
                if (payHisResult == null)
                    payHisResult = MutableLiveData()
                // postValue is needed because this runs on an IO thread; the value is delivered to
                // observers on the main thread.
                payHisResult?.postValue(response.value!!)
            } else
                loading.postValue(true)
        }
    }

    // The reply goes to updateResult.
    suspend fun requestUpdate() = requestsUpdate()

    // The reply goes to settingResult.
    suspend fun requestSettings() = requestsSetting()

    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }

}

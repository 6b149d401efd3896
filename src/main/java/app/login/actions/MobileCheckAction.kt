package app.login.actions

import com.google.gson.JsonObject
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel
import api.Resource

suspend fun mobileCheckAction(viewModel: LoginViewModel, request:JsonObject) {
    viewModel.verifyOtpLoading.postValue(true)
    val response = viewModel.repository.mobileCheck(request)
    // Only a Success result is posted to checkPhoneNumber; other results post nothing.
    if (response is Resource.Success){
        viewModel.checkPhoneNumber.postValue(response.value!!)
    }
    // Cleared on every outcome, after any result is posted, so observers see the result first.
    viewModel.verifyOtpLoading.postValue(false)
}

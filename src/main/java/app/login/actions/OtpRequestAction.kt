/*
 * Sends a login OTP request and posts a successful reply to sendOtpResult.
 */
package app.login.actions

import com.google.gson.JsonObject
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel
import api.Resource

suspend fun otpRequestAction(viewModel: LoginViewModel, request:JsonObject) {

    viewModel.otpLoading.postValue(true)
    val response = viewModel.repository.loginOtp(request)
    // Cleared before the result is posted, on every outcome.
    viewModel.otpLoading.postValue(false)
    if (response is Resource.Success){
        viewModel.sendOtpResult.postValue(response.value!!)
    }
}

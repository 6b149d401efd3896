/*
 * Verifies a login OTP through loginOtpVerify and posts a Success value to verifyOtpResult; other
 * results post nothing.
 */
package app.login.actions

import com.google.gson.JsonObject
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel
import api.Resource

suspend fun otpVerifyAction(viewModel: LoginViewModel, request: JsonObject) {

    val response = viewModel.repository.loginOtpVerify(request)
    viewModel.resendOtpLoading.postValue(true)
    if (response is Resource.Success){
        viewModel.verifyOtpResult.postValue(response.value!!)
    }
}

/*
 * Verifies an OTP through otpVerifyPass and posts a Success value to verifyOtpStatus; other
 * results post nothing.
 */
package app.login.actions

import com.google.gson.JsonObject
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel
import api.Resource

suspend fun otpVerifyPasswordAction(viewModel: LoginViewModel, request: JsonObject) {

    val response = viewModel.repository.otpVerifyPass(request)
    viewModel.resendOtpLoading.postValue(true)
    if (response is Resource.Success){
        // Throws if Success carries null.
        viewModel.verifyOtpStatus.postValue(response.value!!)
    }
}

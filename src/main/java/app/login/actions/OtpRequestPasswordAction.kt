/*
 * Calls otpPass and posts only a Success value to resendOtpResult; no loading flag is touched.
 */
package app.login.actions

import com.google.gson.JsonObject
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel
import api.Resource

suspend fun otpRequestPasswordAction(viewModel: LoginViewModel, request: JsonObject) {

    val response = viewModel.repository.otpPass(request)

    if (response is Resource.Success){
        // Throws if Success holds null.
        viewModel.resendOtpResult.postValue(response.value!!)
    }
}

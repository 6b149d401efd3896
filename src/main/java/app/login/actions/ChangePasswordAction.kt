package app.login.actions

import com.google.gson.JsonObject
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel
import api.Resource

suspend fun changePasswordAction(viewModel: LoginViewModel, request:JsonObject) {
    viewModel.passwordResetLoading.postValue(true)
    val response = viewModel.repository.changePassword(request)
    // Only a Success result is posted; !! throws if its value is null.
    if (response is Resource.Success){
        viewModel.changePasswordResult.postValue(response.value!!)
    }
    // Cleared on every outcome, after any result is posted, so observers see the result first.
    viewModel.passwordResetLoading.postValue(false)
}

/*
 * Submits the request through signup and posts only a Success value to signupResult; no loading
 * flag is set.
 */
package app.login.actions

import com.google.gson.JsonObject
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel
import api.Resource

suspend fun requestsAction(viewModel: LoginViewModel, request: JsonObject) {
    val response = viewModel.repository.signup(request)
    if (response is Resource.Success){
        viewModel.signupResult.postValue(response.value!!)
    }
}

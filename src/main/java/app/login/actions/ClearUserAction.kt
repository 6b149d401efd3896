/*
 * Removes all stored users by calling deleteAllUsers on repository.dao.
 */
package app.login.actions

import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel

suspend fun clearUserAction(viewModel: LoginViewModel) {
    viewModel.repository.dao.deleteAllUsers()
}

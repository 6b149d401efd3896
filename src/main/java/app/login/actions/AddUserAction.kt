/*
 * Inserts the given user through the view model's repository while suspended.
 */
package app.login.actions

import app.usermodel.UserModel
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel

suspend fun addUserAction(viewModel: LoginViewModel, user: UserModel) {
    viewModel.repository.insertRecord(user)
}

/*
 * Inserts the given user record through the view model's repository.
 */
package app.order.coroutines

import app.usermodel.UserModel
import com.ixnodex.store.ui.order.OrderViewModel

suspend fun addUser(viewModel: OrderViewModel, user: UserModel) {
    viewModel.repository.insertRecord(user)
}

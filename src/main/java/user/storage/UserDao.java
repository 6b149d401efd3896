/*
 * Room data-access contract for the user table. The two suspending writes take a Continuation, and
 * observeUser returns a Flow of the current user.
 */
package user.storage;

import app.usermodel.UserModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface UserDao {

    Object insertUser(UserModel user, Continuation<? super Unit> continuation);

    Object deleteAllUsers(Continuation<? super Unit> continuation);

    Flow<UserModel> observeUser();
}

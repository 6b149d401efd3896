/*
 * Handles the response to a user check request. It hides the progress bar first. On success it
 * builds a UserModel from the returned mobile, token and wallet and stores it through
 * OrderViewModel's addUser on the IO dispatcher. On failure it shows the server's message as a
 * toast.
 */
package app.billing;

import androidx.lifecycle.ViewModelKt;

import app.order.coroutines.AddUserCoroutineKt;
import app.navigation.AppUtilsKt;
import app.usermodel.UserModel;

import com.ixnodex.store.MainActivity;
import com.ixnodex.store.models.check.CheckResponse;
import com.ixnodex.store.ui.order.OrderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class OrderCheckCallback extends Lambda implements Function1 {
    public final MainActivity activity;

    public OrderCheckCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object o) {
        CheckResponse response = (CheckResponse) o;
        MainActivity mainActivity = this.activity;
        // 8 is View.GONE; the bar is hidden before the null check, so it also disappears on a null
        // response.
        mainActivity.getProgressBar().setVisibility(8);
        // A null response does nothing beyond hiding the bar.
        if (response != null) {
            if (response.getSuccess()) {
                // The wallet number is stored as text through String.valueOf; for example, 2500
                // becomes "2500".
                UserModel userModel = new UserModel(0, response.getData().getMobile(), response.getData().getToken(), String.valueOf(response.getData().getWallet()));
                OrderViewModel orderViewModel = mainActivity.getOrderViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AddUserCoroutineKt.addUser(orderViewModel, userModel, continuation));
            } else {
                AppUtilsKt.showToast(mainActivity, response.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}

package app.billing;

import app.order.coroutines.AddUserCoroutine;
import app.navigation.AppUtilsKt;
import app.usermodel.UserModel;

import com.ixnodex.store.MainActivity;
import com.ixnodex.store.models.check.CheckResponse;
import com.ixnodex.store.ui.order.OrderViewModel;

public final class OrderCheckCallback extends sa.k_2 implements ra.l_2 {
    public final MainActivity activity;

    public OrderCheckCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object m(Object o) {
        CheckResponse response = (CheckResponse) o;
        MainActivity mainActivity = this.activity;
        // The progress bar is hidden first, so it goes away on null and failed responses too.
        mainActivity.getProgressBar().setVisibility(8);
        if (response != null) {
            if (response.getSuccess()) {
                // The user is stored with id 0, and the wallet value is converted to text.
                UserModel userModel = new UserModel(0, response.getData().getMobile(), response.getData().getToken(), String.valueOf(response.getData().getWallet()));
                OrderViewModel orderViewModel = mainActivity.getOrderViewModel();
                ab.f_2.b(b0.t_2.o(orderViewModel), ab.k0_2.c, 0, new AddUserCoroutine(orderViewModel, userModel, null), 2);
            } else {
                AppUtilsKt.showToast(mainActivity, response.getMessage());
            }
        }
        return ga.j_2.a;
    }
}

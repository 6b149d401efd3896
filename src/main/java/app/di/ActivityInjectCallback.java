package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixnodex.store.ui.login_register.LoginActivity;

public final class ActivityInjectCallback implements OnContextAvailableListener {
	public final BaseHiltActivity activity;

	public ActivityInjectCallback(BaseHiltActivity baseHiltActivity) {
		this.activity = baseHiltActivity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!this.activity.injected) {
			this.activity.injected = true;
			ComponentEntryPoint injector = (ComponentEntryPoint) this.activity.generatedComponent();
			LoginActivity loginActivity = (LoginActivity) this.activity;
			injector.onComplete();
		}
	}
}

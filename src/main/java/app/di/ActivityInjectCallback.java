package app.di;

import com.ixnodex.store.ui.login_register.LoginActivity;

import contextaware.ContextReadyListener;

public final class ActivityInjectCallback implements ContextReadyListener {
	public final BaseHiltActivity activity;

	public ActivityInjectCallback(BaseHiltActivity baseHiltActivity) {
		this.activity = baseHiltActivity;
	}

	@Override
	public final void onContextReady() {
		if (!this.activity.injected) {
			this.activity.injected = true;
			LoginActivityInjector injector = (LoginActivityInjector) this.activity.getComponent();
			LoginActivity loginActivity = (LoginActivity) this.activity;
			injector.inject();
		}
	}
}

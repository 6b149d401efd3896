package app.di;

import androidx.lifecycle.t0_2;

import app.viewmodel.HiltViewModelFactories;
import component.ComponentHolder;
import dagger.hilt.android.internal.managers.a_2;

public abstract class BaseHiltActivity extends androidx.appcompat.app.c_2 implements ComponentHolder {

	public final Object componentLock = new Object();
	public volatile a_2 componentManager;
	public boolean injected;

	public BaseHiltActivity() {
		this.injected = false;
		z(new ActivityInjectCallback(this));
	}

	@Override
	public final Object getComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new a_2(this);
				}
			}
		}
		return this.componentManager.e();
	}

	@Override
	public final t0_2.b_2 m() {
		return HiltViewModelFactories.create(this, super.m());
	}
}

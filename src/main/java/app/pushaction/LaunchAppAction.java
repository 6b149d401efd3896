package app.pushaction;

import android.content.Context;
import android.content.Intent;

import actions.ActionType;
import factory.ActionFactory;
import app.logging.Logger;
import app.json.FragmentComponent;

public final class LaunchAppAction extends NotificationAction {
	@Override
	public final ActionType a() {
		return ActionType.APP;
	}

	@Override
	public final void b(Context context) {
		Logger.info("[Notif-Action] Running Application");
		Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		context.startActivity(launchIntentForPackage);
	}

	public static final class LaunchAppActionFactory extends ActionFactory {
		@Override
		public final NotificationAction create(FragmentComponent fragmentComponent) {
			return new LaunchAppAction();
		}
	}
}

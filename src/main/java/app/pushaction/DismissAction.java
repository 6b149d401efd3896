package app.pushaction;

import android.content.Context;

import actions.ActionType;
import factory.ActionFactory;
import app.logging.Logger;
import app.json.FragmentComponent;

public final class DismissAction extends NotificationAction {
	@Override
	public final ActionType a() {
		return ActionType.DISMISS;
	}

	@Override
	public final void b(Context context) {
		Logger.info("Executing dismiss action...");
	}

	public static final class DismissActionFactory extends ActionFactory {
		@Override
		public final NotificationAction create(FragmentComponent fragmentComponent) {
			return new DismissAction();
		}
	}
}

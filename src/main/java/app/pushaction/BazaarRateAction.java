package app.pushaction;

import android.content.Context;

import actions.ActionType;
import factory.ActionFactory;
import app.logging.Logger;
import app.json.FragmentComponent;

public final class BazaarRateAction extends IntentAction {
	@Override
	public final ActionType a() {
		return ActionType.CAFE_BAZAAR_RATE;
	}

	@Override
	public final void b(Context context) {
		Logger.info("Starting " + context.getPackageName() + " page in market...");
		this.data = "bazaar://details?id=" + context.getPackageName();
		super.b(context);
	}

	public static final class BazaarRateActionFactory extends ActionFactory {
		@Override
		public final NotificationAction create(FragmentComponent fragmentComponent) {
			BazaarRateAction bazaarRateAction = new BazaarRateAction();
			bazaarRateAction.action = "android.intent.action.EDIT";
			bazaarRateAction.packageName = "com.farsitel.bazaar";
			return bazaarRateAction;
		}
	}
}

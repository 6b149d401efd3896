package app.pushaction;

import com.seldanix.sdk.Constants;

import actions.ActionType;
import factory.ActionFactory;
import app.json.FragmentComponent;

public final class UrlAction extends IntentAction {
	@Override
	public final ActionType a() {
		return ActionType.URL;
	}

	@Override
	public final FragmentComponent c() {
		FragmentComponent values = super.c();
		values.put(Constants.a(""), this.data);
		return values;
	}

	public static final class UrlActionFactory extends ActionFactory {
		@Override
		public final NotificationAction create(FragmentComponent fragmentComponent) {
			IntentAction intentAction = new UrlAction();
			intentAction.data = fragmentComponent.getString(Constants.a(""), "");
			intentAction.action = "android.intent.action.VIEW";
			String packageName = fragmentComponent.getString(Constants.a(""), null);
			if (packageName != null && !packageName.isEmpty()) {
				intentAction.packageName = packageName;
			}
			return intentAction;
		}
	}
}

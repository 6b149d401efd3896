package app.pushaction;

import app.util.BundleConverter;

import android.content.Context;
import android.content.Intent;

import com.seldanix.sdk.Constants;
import com.seldanix.sdk.activities.PopupDialogActivity;

import actions.ActionType;
import factory.ActionFactory;
import app.json.FragmentComponent;

public final class DialogAction extends NotificationAction {
	public FragmentComponent extras;

	@Override
	public final ActionType a() {
		return ActionType.DIALOG;
	}

	@Override
	public final FragmentComponent c() {
		FragmentComponent values = super.c();
		values.putAll(this.extras);
		return values;
	}

	@Override
	public final void b(Context context) {
		if (!PopupDialogActivity.p) {
			PopupDialogActivity.p = true;
			Intent intent = new Intent(context, PopupDialogActivity.class);
			intent.addFlags(268435456);
			intent.addFlags(1073741824);
			intent.putExtras(BundleConverter.toBundle(this.extras));
			intent.setAction(Constants.a(""));
			context.startActivity(intent);
		}
	}

	public static final class DialogActionFactory extends ActionFactory {
		@Override
		public final NotificationAction create(FragmentComponent fragmentComponent) {
			DialogAction dialogAction = new DialogAction();
			dialogAction.extras = new FragmentComponent(fragmentComponent);
			return dialogAction;
		}
	}
}

package app.pushaction;

import android.content.Context;

import androidx.compose.ui.platform.d0_2;

import actions.ActionType;
import factory.ActionFactory;
import app.logging.Logger;
import app.json.FragmentComponent;

public final class DismissAction extends d0_2 {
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
		public final d0_2 create(FragmentComponent fragmentComponent) {
			return new DismissAction();
		}
	}
}

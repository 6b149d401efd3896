package app.pushaction;

import android.content.Context;
import android.content.Intent;

import com.seldanix.sdk.Constants;
import com.seldanix.sdk.activities.WebviewActivity;

import actions.ActionType;
import factory.ActionFactory;
import app.logging.Logger;
import app.json.FragmentComponent;

public final class WebviewAction extends NotificationAction {
	public String downloadUrl;
	public String webUrl;

	@Override
	public final ActionType a() {
		return ActionType.DOWNLOAD_AND_WEBVIEW;
	}

	@Override
	public final FragmentComponent c() {
		FragmentComponent values = super.c();
		values.put(Constants.a(""), this.webUrl);
		values.put(Constants.a(""), this.downloadUrl);
		return values;
	}

	@Override
	public final void b(Context context) {
		Logger.info("");
		Intent intent = new Intent(context, WebviewActivity.class);
		intent.addFlags(268435456);
		intent.addFlags(1073741824);
		intent.putExtra(Constants.a(""), this.webUrl);
		intent.setAction(Constants.a(""));
		context.startActivity(intent);
		new DownloadAction.Downloader().download(context, this.downloadUrl);
	}

	public static final class WebviewActionFactory extends ActionFactory {
		@Override
		public final NotificationAction create(FragmentComponent fragmentComponent) {
			WebviewAction webviewAction = new WebviewAction();
			webviewAction.webUrl = fragmentComponent.getString(Constants.a(""), "");
			webviewAction.downloadUrl = fragmentComponent.getString(Constants.a(""), "");
			return webviewAction;
		}
	}
}

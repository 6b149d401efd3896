package app.pushaction;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.seldanix.sdk.Constants;

import java.util.ArrayList;
import java.util.Iterator;

import actions.ActionType;
import factory.ActionFactory;
import app.logging.LogParams;
import app.logging.Logger;
import app.json.FragmentComponent;
import app.json.JsonArray;
import pushdata.LaunchPolicy;

public class IntentAction extends NotificationAction {
	public String action;
	public ArrayList categories;
	public String data;
	public String packageName;
	public ArrayList preferredPackages;

	@Override
	public ActionType a() {
		return ActionType.INTENT;
	}

	@Override
	public FragmentComponent c() {
		FragmentComponent values = super.c();
		if (this.action != null) {
			values.put(Constants.a(""), this.action);
		}
		if (this.data != null) {
			values.put(Constants.a(""), this.data);
		}
		if (this.categories != null) {
			values.put(Constants.a(""), new JsonArray(this.categories));
		}
		if (this.preferredPackages != null) {
			values.put(Constants.a(""), new JsonArray(this.preferredPackages));
		}
		String packageName = this.packageName;
		if (packageName != null && !packageName.isEmpty()) {
			values.put(Constants.a(""), this.packageName);
		}
		return values;
	}

	@Override
	public void b(Context context) {
		Intent intent = new Intent();
		String action = this.action;
		if (action != null && !action.isEmpty()) {
			intent.setAction(this.action);
			Logger.info("Executing intent action. Extra: " + this.action);
		}
		ArrayList categories = this.categories;
		if (categories != null && categories.size() > 0) {
			for (int i = 0; i < this.categories.size(); i++) {
				intent.addCategory((String) this.categories.get(i));
				Logger.info("Executing intent action. Category: " + this.categories.toString());
			}
		}
		String data = this.data;
		if (data != null) {
			intent.setData(Uri.parse(data));
		}
		String packageName = this.packageName;
		if (packageName != null) {
			PackageManager packageManager = context.getPackageManager();
			boolean installed = false;
			try {
				packageManager.getPackageInfo(packageName, 1);
				installed = true;
			} catch (PackageManager.NameNotFoundException unused) {
			}
			if (installed) {
				intent.setPackage(this.packageName);
			}
		}
		ArrayList preferred = this.preferredPackages;
		int found = 0;
		if (preferred != null && !preferred.isEmpty()) {
			Iterator it = this.preferredPackages.iterator();
			while (true) {
				if (!it.hasNext()) {
					break;
				}
				String preferredPackage = (String) it.next();
				Iterator<ResolveInfo> resolved = context.getPackageManager().queryIntentActivities(intent, 0).iterator();
				while (true) {
					if (!resolved.hasNext()) {
						break;
					}
					ResolveInfo info = resolved.next();
					if (info.activityInfo.applicationInfo.packageName.equals(preferredPackage)) {
						ActivityInfo activityInfo = info.activityInfo;
						intent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name));
						found = 1;
						break;
					}
				}
				if (found != 0) {
					break;
				}
			}
		}
		intent.setFlags(268435456);
		LogParams params;
		if (LaunchPolicy.shouldLaunchDirectly()) {
			try {
				context.startActivity(intent);
				return;
			} catch (ActivityNotFoundException unused2) {
				params = new LogParams("Action", this.action, "Data", this.data, "Categories", String.valueOf(this.categories));
			}
		} else {
			if (intent.resolveActivity(context.getPackageManager()) != null) {
				context.startActivity(intent);
				return;
			}
			params = new LogParams("Action", this.action, "Data", this.data, "Categories", String.valueOf(this.categories));
		}
		Logger.warn("Intent action could not be resolved", params);
	}

	public static final class IntentActionFactory extends ActionFactory {
		@Override
		public final NotificationAction create(FragmentComponent fragmentComponent) {
			IntentAction intentAction = new IntentAction();
			intentAction.action = fragmentComponent.getString(Constants.a(""), null);
			intentAction.data = fragmentComponent.getString(Constants.a(""), null);
			JsonArray categoryArray = fragmentComponent.getArray(Constants.a(""));
			int i = 0;
			if (categoryArray != null) {
				intentAction.categories = new ArrayList();
				for (int j = 0; j < categoryArray.size(); j++) {
					intentAction.categories.add(categoryArray.getString(j));
				}
			}
			try {
				JsonArray packageArray = fragmentComponent.getArray(Constants.a(""));
				if (packageArray != null) {
					intentAction.preferredPackages = new ArrayList();
					while (i < packageArray.size()) {
						intentAction.preferredPackages.add(packageArray.getString(i));
						i++;
					}
				}
			} catch (ClassCastException unused) {
				String preferredPackage = fragmentComponent.getString(Constants.a(""), null);
				if (preferredPackage != null) {
					intentAction.preferredPackages = new ArrayList();
					intentAction.preferredPackages.add(preferredPackage);
				}
			}
			return intentAction;
		}
	}
}

package app.pushaction;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.seldanix.sdk.Constants;
import com.ixnodex.store.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import actions.ActionType;
import factory.ActionFactory;
import app.logging.Logger;
import androidx.core.content.FileProvider;
import app.json.FragmentComponent;
import app.util.RandomStrings;

public final class DownloadAction extends NotificationAction {
	public String url;

	@Override
	public final ActionType a() {
		return ActionType.DOWNLOAD;
	}

	@Override
	public final void b(Context context) {
		Logger.info("Executing download a file action. Url: " + this.url);
		new Downloader().download(context, this.url);
	}

	@Override
	public final FragmentComponent c() {
		FragmentComponent values = super.c();
		values.put(Constants.a(""), this.url);
		return values;
	}

	public static final class DownloadActionFactory extends ActionFactory {
		@Override
		public final NotificationAction create(FragmentComponent fragmentComponent) {
			DownloadAction downloadAction = new DownloadAction();
			downloadAction.url = fragmentComponent.getString(Constants.a(""), "");
			return downloadAction;
		}
	}

	public static final class Downloader {
		public int notificationId;
		public android.app.NotificationManager notificationManager;

		public final void download(Context context, String str) {
			File file = new File(context.getFilesDir().getAbsolutePath() + "/temp.apk");
			try {
				if (file.exists()) {
					file.delete();
				} else {
					file.createNewFile();
				}
				try {
					NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "seldanix_download");
					builder.setSmallIcon(R.drawable.ic_file_download);
					builder.setContentTitle(context.getString(R.string.seldanix_starting_apk_download_title));
					builder.setContentText(context.getString(R.string.seldanix_starting_apk_download));
					builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
					builder.setAutoCancel(false);
					builder.setProgress(100, 10, true);
					builder.setOngoing(true);
					this.notificationManager = (android.app.NotificationManager) context.getSystemService("notification");
					if (Build.VERSION.SDK_INT >= 26) {
						this.notificationManager.createNotificationChannel(new NotificationChannel("seldanix_download", context.getString(R.string.seldanix_starting_apk_download_title), NotificationManager.IMPORTANCE_LOW));
					}
					int id = RandomStrings.nextId();
					this.notificationId = id;
					this.notificationManager.notify(id, builder.build());
				} catch (Exception e) {
					Logger.error("Can't show download started notification. " + e.getLocalizedMessage());
				}
				URLConnection openConnection = new URL(str).openConnection();
				openConnection.setUseCaches(false);
				openConnection.connect();
				InputStream bufferedInputStream = new BufferedInputStream(openConnection.getInputStream());
				byte[] buffer = new byte[1024];
				if (Build.VERSION.SDK_INT >= 24) {
					FileOutputStream openFileOutput = context.openFileOutput("temp.apk", 0);
					while (true) {
						int read = bufferedInputStream.read(buffer);
						if (read > 0) {
							openFileOutput.write(buffer, 0, read);
						} else {
							openFileOutput.close();
							if (this.notificationManager != null) {
								this.notificationManager.cancel(this.notificationId);
							}
							File filesDir = new File(context.getFilesDir().getAbsolutePath());
							File apkFile = new File(filesDir, "temp.apk");
							Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".com.seldanix.sdk.pushpoleprovider", apkFile);
							Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
							intent.setData(uriForFile).addFlags(1).addFlags(268435456);
							context.startActivity(intent);
							return;
						}
					}
				} else {
					FileOutputStream openFileOutput2 = context.openFileOutput("temp.apk", 3);
					while (true) {
						int read2 = bufferedInputStream.read(buffer);
						if (read2 > 0) {
							openFileOutput2.write(buffer, 0, read2);
						} else {
							openFileOutput2.close();
							if (this.notificationManager != null) {
								this.notificationManager.cancel(this.notificationId);
							}
							Intent intent2 = new Intent("android.intent.action.VIEW");
							intent2.setFlags(268435456);
							intent2.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
							context.startActivity(intent2);
							return;
						}
					}
				}
			} catch (Exception e2) {
				Logger.error("Error in executing download action", e2);
				if (this.notificationManager != null) {
					this.notificationManager.cancel(this.notificationId);
				}
			}
		}
	}
}

/*
 * Handles the return from the system's all-files access screen. On API 30 and above it copies
 * Environment.isExternalStorageManager() into both the read and write permission flags of the
 * activity. It then shows a toast for the outcome.
 */
package app.billing;

import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;

import app.navigation.AppUtilsKt;

import com.ixnodex.store.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ManageStorageResultCallback implements androidx.activity.result.ActivityResultCallback<Object> {
    public final MainActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult it = (ActivityResult) obj;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Below API 30 the result is ignored and both flags keep their previous values.
        if (Build.VERSION.SDK_INT >= 30) {
            boolean isExternalStorageManager = Environment.isExternalStorageManager();
            activity.readPermissionGranted = isExternalStorageManager;
            activity.writePermissionGranted = isExternalStorageManager;
            AppUtilsKt.showToast(activity, isExternalStorageManager ? "دسترسی به خواندن محتویات حافظه مجاز است" : "دسترسی به خواندن محتویات حافظه مجاز نیست");
        }
    }

    public ManageStorageResultCallback(MainActivity activity) {
        this.activity = activity;
    }
}

/*
 * On a long press, takes the bitmap shown in the pressed ImageView and writes it as a PNG file
 * into the public Downloads directory, only when storage access is allowed. The outcome is
 * reported as a toast on the owner's activity.
 */
package app.dialog

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.ImageView
import app.navigation.showToast
import java.io.File
import java.io.FileOutputStream

class SaveBitmapListener(val owner: ImagePopupDialog) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // v must be an ImageView that holds a BitmapDrawable; any other view or drawable throws
        // here, outside the try.
        val imageView = v as ImageView
        val bitmap = (imageView.drawable as BitmapDrawable).bitmap
        val sdkVersion = Build.VERSION.SDK_INT
        val mActivity = owner.activity
        // Android 11+ needs all-files access; older versions rely on the permission flag kept by the activity
        val canSave = if (sdkVersion >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            mActivity.storagePermissionGranted
        }
        if (canSave) {
            // A timestamp of 1700000000000 gives the name 1700000000000.png; a second save in the
            // same millisecond writes to the same name.
            val now = System.currentTimeMillis().toString() + ".png"
            val path =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(path, now)
            try {
                val fOutputStream = FileOutputStream(file)
                // PNG is lossless, so Bitmap.compress ignores the quality value 90.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOutputStream)
                fOutputStream.flush()
                fOutputStream.close()
                mActivity.showToast("با موفقیت ذخیره شد.")
            } catch (e: Exception) {
                mActivity.showToast("ذخیره عکس موفقیت آمیز نبود.")
                e.printStackTrace()
            }
        } else {
            mActivity.showToast("دسترسی به ذخیره کردن در حافظه مجاز نیست")
        }
        // The long click is always reported as handled, whether the save succeeded, failed, or was
        // not allowed.
        return true
    }
}

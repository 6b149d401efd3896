package app.billing;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.binding.FragmentMessageTicketBinding;
import app.navigation.AppUtilsKt;

import com.ixnodex.store.MainActivity;
import com.ixnodex.store.ui.ticket.msg_ticket.MessageTicketFragment;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Type 0 handles a permission map for MainActivity. Any other type handles an image pick result
 * for MessageTicketFragment.
 */
public final class ActivityResultCallback implements androidx.activity.result.a_2 {
    public final int type;
    public final Object target;

    @Override
    public final void a(Object obj) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                Map permissions = (Map) obj;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                sa.j_2.f(mainActivity, "this$0");
                Set<Map.Entry> entrySet = permissions.entrySet();
                Iterator it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String str = (String) entry.getKey();
                    // A granted entry sets its flag. A denied entry clears it and shows a toast.
                    // Permissions other than the two storage ones are ignored either way.
                    if ((Boolean) entry.getValue()) {
                        if (sa.j_2.a(str, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            mainActivity.writePermissionGranted = true;
                        } else if (sa.j_2.a(str, "android.permission.READ_EXTERNAL_STORAGE")) {
                            mainActivity.readPermissionGranted = true;
                        }
                    } else if (sa.j_2.a(str, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        AppUtilsKt.showToast(mainActivity, "دسترسی به ذخیره کردن در حافظه مجاز نیست");
                        mainActivity.writePermissionGranted = false;
                    } else if (sa.j_2.a(str, "android.permission.READ_EXTERNAL_STORAGE")) {
                        AppUtilsKt.showToast(mainActivity, "دسترسی به خواندن محتویات حافظه مجاز نیست");
                        mainActivity.readPermissionGranted = false;
                    }
                }
                return;
            default:
                MessageTicketFragment messageTicketFragment = (MessageTicketFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultValue = MessageTicketFragment.DEFAULT_VALUE;
                sa.j_2.f(messageTicketFragment, "this$0");
                // -1 is Activity.RESULT_OK. A cancelled pick or a null intent leaves the preview
                // untouched.
                if (activityResult.i == -1) {
                    Intent intent = activityResult.j;
                    if (intent != null) {
                        messageTicketFragment.selectedImageUri = intent.getData();
                        FragmentMessageTicketBinding binding = messageTicketFragment.getBinding();
                        Uri data = intent.getData();
                        binding.imagePreview.setImageURI(data);
                        // 0 is View.VISIBLE, so the attachment row is shown.
                        messageTicketFragment.getBinding().attachmentLayout.setVisibility(0);
                        Toast.makeText(messageTicketFragment.V(), String.valueOf(messageTicketFragment.selectedImageUri), 0).show();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ActivityResultCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}

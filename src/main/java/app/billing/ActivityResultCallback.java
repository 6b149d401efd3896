/*
 * Routes an activity result to one of two handlers, chosen by the type passed to the constructor.
 * Type 0 reads the result as a map from permission names to grant flags and updates the read and
 * write storage flags of the MainActivity target. Any other type reads it as an ActivityResult
 * from an image pick and shows the picked image in the MessageTicketFragment target. Each branch
 * casts target, so a type and target that do not match fail with a ClassCastException on the first
 * callback.
 */
package app.billing;

import android.view.View;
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

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback<Object> {
    /**
     * Selects the branch in onActivityResult: 0 for the permission map, any other value for the
     * image pick.
     */
    public final int type;
    /**
     * The activity or fragment that the selected branch casts to and updates.
     */
    public final Object target;

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                Map permissions = (Map) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Set<Map.Entry> entrySet = permissions.entrySet();
                Iterator it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String str = (String) entry.getKey();
                    // A granted entry sets its flag to true, and a denied one clears the flag and
                    // shows a toast. Permissions other than the two storage ones are ignored
                    // either way.
                    if ((Boolean) entry.getValue()) {
                        if (Intrinsics.areEqual(str, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            mainActivity.writePermissionGranted = true;
                        } else if (Intrinsics.areEqual(str, "android.permission.READ_EXTERNAL_STORAGE")) {
                            mainActivity.readPermissionGranted = true;
                        }
                    } else if (Intrinsics.areEqual(str, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        AppUtilsKt.showToast(mainActivity, "دسترسی به ذخیره کردن در حافظه مجاز نیست");
                        mainActivity.writePermissionGranted = false;
                    } else if (Intrinsics.areEqual(str, "android.permission.READ_EXTERNAL_STORAGE")) {
                        AppUtilsKt.showToast(mainActivity, "دسترسی به خواندن محتویات حافظه مجاز نیست");
                        mainActivity.readPermissionGranted = false;
                    }
                }
                return;
            default:
                MessageTicketFragment messageTicketFragment = (MessageTicketFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(messageTicketFragment, "this$0");
                // -1 is Activity.RESULT_OK; a cancelled pick leaves the fragment's selected URI
                // and preview unchanged.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // A successful result that carries no data Intent is also ignored.
                    if (intent != null) {
                        messageTicketFragment.setSelectedImageUri(intent.getData());
                        FragmentMessageTicketBinding binding = messageTicketFragment.getBinding();
                        Uri data = intent.getData();
                        binding.imagePreview.setImageURI(data);
                        // The attachment area becomes visible only after the preview has its
                        // image.
                        messageTicketFragment.getBinding().attachmentLayout.setVisibility(View.VISIBLE);
                        Toast.makeText(messageTicketFragment.requireContext(), String.valueOf(messageTicketFragment.getSelectedImageUri()), Toast.LENGTH_SHORT).show();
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

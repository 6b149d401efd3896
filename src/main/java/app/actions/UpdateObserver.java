/*
 * Observes the update-check result. It stores every non-null response in a shared holder. When the
 * response reports success, it compares the server version with the built-in 2.0.3, and a newer
 * server version sets the shared flag and enables the update button. The holder is written before
 * the flag, so anything that sees the flag set also finds a response.
 */
package app.actions;

import app.binding.FragmentProfileBinding;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixnodex.store.models.update.UpdateResponse;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class UpdateObserver implements Observer {

    public final Ref.ObjectRef updateHolder;
    public final Ref.BooleanRef stateHolder;

    public final ProfileFragment fragment;

    public UpdateObserver(ProfileFragment fragment,
                          Ref.BooleanRef stateHolder,
                          Ref.ObjectRef updateHolder) {
        this.updateHolder = updateHolder;
        this.stateHolder = stateHolder;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UpdateResponse updateResponse = (UpdateResponse) obj;
        if (updateResponse != null) {

            this.updateHolder.element = updateResponse;

            if (updateResponse.getSuccess()) {
                // Versions are compared as numbers without dots; the shorter one gets a single trailing zero
                String mVersion = StringsKt.replace("2.0.3", ".", "", false);
                String newVersion = StringsKt.replace(updateResponse.getData().getCheck().getVersion(), ".", "", false);

                // Example: the built-in 2.0.3 gives 203, and server 2.1 gives 21, padded to 210.
                // Since 210 > 203, the flag is set. Server 2.0.3 gives 203, which is equal, so
                // nothing happens.
                if (mVersion.length() < newVersion.length()) {
                    mVersion = mVersion.concat("0");
                } else if (newVersion.length() < mVersion.length()) {
                    newVersion = newVersion.concat("0");
                }
                // A version containing anything other than digits and dots makes parseInt throw
                // NumberFormatException.
                if (Integer.parseInt(newVersion) > Integer.parseInt(mVersion)) {
                    this.stateHolder.element = true;

                    FragmentProfileBinding binding = this.fragment.binding;
                    View view = null;
                    if (binding != null) {
                        view = binding.updateButton;
                    }

                    if (view != null) {
                        view.setEnabled(true);
                    }
                }
            }
        }
    }
}

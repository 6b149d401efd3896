package app.billing;

import app.binding.FrameProgressBinding;

import com.ixnodex.store.MainActivity;
import com.ixnodex.store.models.defualt.DefualtResponse;

public final class HideProgressCallback extends sa.k_2 implements ra.l_2 {
    public final MainActivity activity;

    public HideProgressCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object m(Object o) {
        DefualtResponse response = (DefualtResponse) o;
        FrameProgressBinding frameProgressBinding = this.activity.binding;
        if (frameProgressBinding != null) {
            // The progress frame is hidden whatever the response holds, including null. 8 is
            // View.GONE.
            frameProgressBinding.progress.setVisibility(8);
            return ga.j_2.a;
        }
        sa.j_2.k("binding");
        throw null;
    }
}

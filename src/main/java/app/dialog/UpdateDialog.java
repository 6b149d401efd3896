package app.dialog;

import app.binding.AlertPopupBinding;
import app.handlers.ActionClickListener;

import android.view.View;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnodex.store.R;
import com.ixnodex.store.models.update.UpdateResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialog extends AlertDialog {
    public static final int DEFAULT_FLAG = 0;

    public final Context context;

    public final UpdateResponse update;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        Window window = this.getWindow();
        android.view.WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = R.style.DialogAnimation;
        }
        window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }
        window = this.getWindow();

        if (window != null) {
            window.setGravity(17);
        }

        this.setCancelable(false);
        AlertPopupBinding inflate = AlertPopupBinding.inflate(this.getLayoutInflater());

        UpdateResponse data = update;
        inflate.title.setText(data.getData().getCheck().getMessage());
        Context context1 = this.context;
        inflate.primaryText.setText(
                context1.getResources().getString(R.string.new_version_released));
        inflate.secondaryText.setText(
                context1.getResources().getString(R.string.update_message));
        RecyclerView list = inflate.list;
        list.setVisibility(View.VISIBLE);
        Resources resources = context1.getResources();
        inflate.okButton.setText(resources.getString(R.string.update));
        StringListAdapter adapter = new StringListAdapter();
        list.setLayoutManager(new LinearLayoutManager(context1));
        list.setAdapter(adapter);
        List<String> options = data.getData().getCheck().getOptions();
        Intrinsics.checkNotNullParameter(options, "value");
        adapter.differ.submitList(options);
        inflate.okButton.setOnClickListener(new ActionClickListener(this, 2));
        this.setContentView(inflate.rootView);
    }

    public UpdateDialog(Context context, UpdateResponse update) {
        super(context);
        this.context = context;
        this.update = update;
    }
}

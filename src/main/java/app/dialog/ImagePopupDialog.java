package app.dialog;

import app.clicks.NavigateClickListener;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixnodex.store.MainActivity;
import com.ixnodex.store.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePopupDialog extends AlertDialog {
    public static final int DEFAULT_FLAG = 0;
    public final String imageUrl;
    public final MainActivity activity;
    public final String imagesBaseUrl;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        android.view.WindowManager.LayoutParams attributes = null;
        View view = layoutInflater.inflate(R.layout.simple_popup, null, false);
        int missingId = R.id.close_pay;
        AppCompatButton closePay = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.close_pay);
        if (closePay != null) {
            missingId = R.id.imgPopup;
            ShapeableImageView imgPopup = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imgPopup);
            if (imgPopup != null) {
                LinearLayoutCompat rootView = (LinearLayoutCompat) view;
                Window window = this.getWindow();
                if (window != null) {
                    attributes = window.getAttributes();
                }
                if (attributes != null) {
                    attributes.windowAnimations = R.style.DialogAnimation;
                }

                window = this.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                window = this.getWindow();
                if (window != null) {
                    window.setGravity(17);
                }

                this.setCancelable(false);
                MainActivity act = this.activity;
                if (!act.getStoragePermissionGranted()) {
                    String requestedPermission = "android.permission.WRITE_EXTERNAL_STORAGE";
                    act.requestPermission(requestedPermission);
                }

                Glide.with(act)
                        .load(this.imagesBaseUrl + this.imageUrl)
                        .into(imgPopup);
                imgPopup.setOnLongClickListener(new SaveBitmapListener(this));
                closePay.setOnClickListener(new NavigateClickListener(this, 3));
                this.setContentView(rootView);
                return;
            }
        }
        // Reports the first view of the layout that could not be found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ImagePopupDialog(final MainActivity act, String imagesBaseUrl, String imageUrl) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "activity");
        Intrinsics.checkNotNullParameter(imagesBaseUrl, "imagesBaseUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");

        this.activity = act;
        this.imagesBaseUrl = imagesBaseUrl;
        this.imageUrl = imageUrl;
    }
}

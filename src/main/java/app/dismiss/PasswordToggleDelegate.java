/*
 * Supplies the state and click listener for a TextInputLayout end icon that shows or hides a
 * password. It holds the EditText given through setEditText, and the ClickHandler built with
 * action 0 toggles that field's masking. Each change ends by asking the layout to refresh its end
 * icon drawable.
 */
package app.dismiss;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordToggleDelegate {
    public final TextInputLayout layout;
    public final ClickHandler iconClickListener;
    public int iconResId;
    public EditText editText;

    public PasswordToggleDelegate(TextInputLayout layout, int iconResId) {
        this.layout = layout;
        // Starts from Material's eye drawable and keeps it when iconResId is 0, so passing 0
        // selects the default.
        this.iconResId = R.drawable.design_password_eye;
        // Created once and returned by getOnIconClickListener; it reads editText at click time, so
        // it works with a field attached later.
        this.iconClickListener = new ClickHandler(0, this);
        if (iconResId != 0) {
            this.iconResId = iconResId;
        }
    }

    public final void hidePassword() {
        TextView textView = this.editText;
        if (textView != null) {
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public final void hidePasswordIfNeeded() {
        boolean isPasswordInput;
        TextView textView2 = this.editText;
        if (textView2 != null) {
            // Compares the whole input type against four fixed values; any other value, including
            // one with extra class flags set, leaves the transformation as it is.
            if (textView2.getInputType() == 16 || textView2.getInputType() == 128 || textView2.getInputType() == 144 || textView2.getInputType() == 224) {
                isPasswordInput = true;
            } else {
                isPasswordInput = false;
            }
            if (isPasswordInput) {
                this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    public final boolean isPasswordVisible() {
        TextView textView = this.editText;
        // With no EditText attached, this reports visible, because the field is then not masked.
        return !(textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    public final int getIconContentDescription() {
        return R.string.password_toggle_content_description;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final View.OnClickListener getOnIconClickListener() {
        return this.iconClickListener;
    }

    public final boolean isIconEnabled() {
        return true;
    }

    public final void refresh() {
        refreshIconState();
    }

    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Refreshes at once so the icon matches the newly attached field; null is accepted, and
        // later calls check for it.
        refreshIconState();
    }

    // Material's own delegate refreshes the end icon through its layout; TextInputLayout's public
    // refreshEndIconDrawableState does the same.
    public final void refreshIconState() {
        layout.refreshEndIconDrawableState();
    }
}

/*
 * Plain holder for a card button: the constructor stores the outer frame, an icon, an inner frame
 * and a button as passed, with no lookup or validation, so callers must keep that parameter order.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

public final class CardButtonBinding {
    public final AppCompatButton button;
    public final FrameLayout container;
    public final AppCompatImageView icon;
    public final FrameLayout root;

    public CardButtonBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, FrameLayout frameLayout2, AppCompatButton appCompatButton) {
        this.root = frameLayout;
        this.icon = appCompatImageView;
        this.container = frameLayout2;
        this.button = appCompatButton;
    }
}

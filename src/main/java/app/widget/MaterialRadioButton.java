/*
 * Radio button that applies Material styling. The constructor wraps the context in the theme
 * overlay, applies a button tint if the attributes set one, and reads useMaterialThemeColors. When
 * that flag is on and no tint is set by attach time, a tint list built from theme colors is
 * installed. That list is built once and cached in tintList.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Four state sets, paired by index with the colors built in getMaterialThemeColorsTintList;
     * each set holds two state values, positive or negated.
     */
    public static final int[][] STATE_COLORS = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        // The overlay is applied before super, so the context read back below already carries it.
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, DEF_STYLE_RES), attributeSet, R.attr.radioButtonStyle);
        Context context2 = getContext();
        TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(context2, attributeSet, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, DEF_STYLE_RES);
        int i = R.styleable.MaterialRadioButton_buttonTint;
        if (obtainStyledAttributes.hasValue(i)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context2, obtainStyledAttributes, i));
        }
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // Recycled once both values are read; the array must not be used after this.
        obtainStyledAttributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[][] iArr = STATE_COLORS;
            // The first state set gets the activated color at full opacity over the surface. The
            // others blend the on-surface color over the surface at 0.54 or 0.38 alpha.
            int colorAttrDefaultColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorAttrDefaultColor2 = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorAttrDefaultColor3 = MaterialColors.getColor(this, R.attr.colorSurface);
            int[] iArr2 = new int[iArr.length];
            iArr2[0] = MaterialColors.layer(colorAttrDefaultColor3, colorAttrDefaultColor, 1.0f);
            iArr2[1] = MaterialColors.layer(colorAttrDefaultColor3, colorAttrDefaultColor2, 0.54f);
            iArr2[2] = MaterialColors.layer(colorAttrDefaultColor3, colorAttrDefaultColor2, 0.38f);
            iArr2[3] = MaterialColors.layer(colorAttrDefaultColor3, colorAttrDefaultColor2, 0.38f);
            this.tintList = new ColorStateList(iArr, iArr2);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An existing tint wins; the theme tint is applied only when none is set.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        // Passing false clears the tint entirely; no earlier tint is restored.
        CompoundButtonCompat.setButtonTintList(this, z ? getMaterialThemeColorsTintList() : null);
    }
}

/*
 * Builds a MaterialButton's background from two MaterialShapeDrawable layers that share one
 * ShapeAppearanceModel, wraps them in an inset and a ripple whose mask has the same shape, and
 * installs the result with setBackground. updateBackground does the full rebuild and keeps the
 * outer drawable in backgroundLayer. getShapeDrawable and getMaskLayerDrawable then dig back into
 * that drawable so that shape and stroke changes can be applied in place. setShapeAppearanceModel
 * rebuilds only on API 22 and below, while updateInsets rebuilds unless suppressUpdate is set and
 * always shifts padding. The layer getters return null until updateBackground has run once.
 */
package app.button.background;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

/**
 * Builds and updates a button's background: two MaterialShapeDrawable layers in a LayerDrawable, inset, and
 * wrapped in a ripple with a mask.
 */
public final class ButtonBackgroundHelper {
    /**
     * True on API level 22 and below; there, setShapeAppearanceModel rebuilds the whole background
     * instead of updating the layers in place.
     */
    public static final boolean isPreLollipop = (Build.VERSION.SDK_INT <= 22);
    /**
     * When true, updateBackground takes the RippleDrawable branch and getShapeDrawable unwraps an
     * InsetDrawable at layer 0, so both methods must agree on this layout.
     */
    public static final boolean useLayerInset = true;
    public boolean unusedFlag;
    /**
     * Outer drawable set by updateBackground: the RippleDrawable when useLayerInset holds,
     * otherwise the three-layer LayerDrawable; null until the first rebuild, which every layer
     * getter checks.
     */
    public LayerDrawable backgroundLayer;
    public final MaterialButton button;
    /**
     * Used as the stroke width of both shape layers in updateBackground and updateStrokeColors.
     */
    public int cornerRadius;
    /**
     * Applied to layer 1 after each rebuild.
     */
    public int elevation;
    public Drawable maskDrawable;
    public ColorStateList backgroundTintList;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearanceModel;
    public ColorStateList strokeColor;
    public boolean useSurfaceColor = false;
    /**
     * When true, setShapeAppearanceModel and updateInsets skip the rebuild, but updateInsets still
     * shifts the padding.
     */
    public boolean suppressUpdate = false;
    public boolean unusedFlagP = false;
    /**
     * Passed to the InsetDrawable on each rebuild; updateInsets changes only top and bottom.
     */
    public int insetLeft, insetRight, insetTop, insetBottom;
    public boolean shouldDrawShape = true;

    public ButtonBackgroundHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public final void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        // On API 22 and below the background is rebuilt. Padding is read before the rebuild and
        // reapplied after it, so swapping the background leaves it unchanged.
        if (isPreLollipop && !suppressUpdate) {
            int paddingStart = ViewCompat.getPaddingStart(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = ViewCompat.getPaddingEnd(button);
            int paddingBottom = button.getPaddingBottom();
            updateBackground();
            ViewCompat.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Otherwise the new model is pushed into the existing layers; before the first rebuild
            // each getter returns null and nothing changes.
            if (getShapeDrawable(false) != null) {
                getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (getShapeDrawable(true) != null) {
                getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (getMaskLayerDrawable() != null) {
                getMaskLayerDrawable().setShapeAppearanceModel(shapeAppearanceModel);
            }
        }
    }

    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        int paddingStart = ViewCompat.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        int oldTop = insetTop, oldBottom = insetBottom;
        insetTop = newInsetTop;
        insetBottom = newInsetBottom;
        
        // The insets are stored even when the rebuild is skipped, so the next updateBackground
        // picks them up.
        if (!suppressUpdate) {
            updateBackground();
        }
        
        // Padding moves by the difference between new and old insets: top padding 10 with insetTop
        // going from 4 to 6 becomes 12. This keeps the content at the same distance from the
        // visible shape as the inset changes.
        ViewCompat.setPaddingRelative(button, paddingStart, paddingTop + newInsetTop - oldTop, paddingEnd, paddingBottom + newInsetBottom - oldBottom);
    }

    public int unusedInt;

    public final void updateBackground() {
        // Becomes layer 1 of the stack: tinted with backgroundTintList and stroked with
        // strokeColor.
        MaterialShapeDrawable surfaceColorDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        surfaceColorDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(surfaceColorDrawable, backgroundTintList);
        // With no tint mode set, the drawable keeps its default mode.
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(surfaceColorDrawable, backgroundTintMode);
        }
        float radius = cornerRadius;
        ColorStateList colorStateList = strokeColor;
        surfaceColorDrawable.setStroke(radius, colorStateList);

        // Becomes layer 0, drawn beneath the tinted layer.
        MaterialShapeDrawable rippleDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        // Tint 0. Its stroke color is colorSurface when useSurfaceColor is set, and 0 otherwise.
        rippleDrawable.setTint(0);
        float radius2 = cornerRadius;
        int color = useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
        rippleDrawable.setStroke(radius2, color);

        Drawable finalDrawable;
        if (useLayerInset) {
            // Ripple mask with the same shape, tinted fully opaque so that the ripple is clipped
            // to the shape's outline.
            maskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
            DrawableCompat.setTint(maskDrawable, -1);
            ColorStateList rippleColor2 = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
            
            // Index 0 holds the tint-0 layer and index 1 the tinted one, which is the order
            // getShapeDrawable relies on.
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{rippleDrawable, surfaceColorDrawable});
            InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
            
            // The inset stack is the content and the mask is a separate layer, so the ripple has
            // two layers and getMaskLayerDrawable returns index 1.
            RippleDrawable rippleDrawable2 = new RippleDrawable(rippleColor2, insetDrawable, maskDrawable);
            backgroundLayer = rippleDrawable2;
            finalDrawable = rippleDrawable2;
        } else {
            // Here the ripple colour goes onto a RippleDrawableCompat placed as a third layer at
            // index 2, which getMaskLayerDrawable picks when there are more than two layers.
            maskDrawable = new RippleDrawableCompat(shapeAppearanceModel);
            DrawableCompat.setTintList(maskDrawable, RippleUtils.sanitizeRippleDrawableColor(rippleColor));
            
            backgroundLayer = new LayerDrawable(new Drawable[]{rippleDrawable, surfaceColorDrawable, maskDrawable});
            finalDrawable = new InsetDrawable(backgroundLayer, insetLeft, insetTop, insetRight, insetBottom);
        }

        button.setBackground(finalDrawable);
        
        // backgroundLayer must be assigned above before this lookup, because the lookup reads it
        // to find layer 1; elevation and the button's current drawable state are set on that
        // freshly created layer.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(elevation);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Re-strokes the existing layers without a rebuild, using the same widths and colours as
     * updateBackground. Layer 0 is updated only when layer 1 exists, and nothing happens before
     * the first rebuild.
     */
    public final void updateStrokeColors() {
        MaterialShapeDrawable drawable0 = getShapeDrawable(false);
        MaterialShapeDrawable drawable1 = getShapeDrawable(true);
        if (drawable0 != null) {
            float radius = cornerRadius;
            ColorStateList colorStateList = strokeColor;
            drawable0.setStroke(radius, colorStateList);

            if (drawable1 != null) {
                float radius2 = cornerRadius;
                int color = useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
                drawable1.setStroke(radius2, color);
            }
        }
    }

    /**
     * Null unless the background has at least two layers. With exactly two, the mask is at index
     * 1. The cast assumes the mask is a Shapeable.
     */
    public final Shapeable getMaskLayerDrawable() {
        if (backgroundLayer == null || backgroundLayer.getNumberOfLayers() <= 1) {
            return null;
        }
        return (Shapeable) (backgroundLayer.getNumberOfLayers() > 2 ? backgroundLayer.getDrawable(2) : backgroundLayer.getDrawable(1));
    }

    public final MaterialShapeDrawable getShapeDrawable(boolean surfaceLayer) {
        if (backgroundLayer == null || backgroundLayer.getNumberOfLayers() <= 0) {
            return null;
        }
        
        // Layer 0 holds the surface-colored drawable, layer 1 the main shape drawable
        LayerDrawable layerDrawable = useLayerInset ? (LayerDrawable) ((InsetDrawable) backgroundLayer.getDrawable(0)).getDrawable() : backgroundLayer;
        // true returns index 0, the tint-0 layer, and false returns index 1, the tinted and
        // stroked layer. A layout other than the one updateBackground builds makes the casts throw
        // ClassCastException.
        return (MaterialShapeDrawable) layerDrawable.getDrawable(surfaceLayer ? 0 : 1);
    }
}

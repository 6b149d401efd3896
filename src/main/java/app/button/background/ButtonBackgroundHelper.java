package app.button.background;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

import n1.j0_2;

import t5.b_2;

import w5.f_2;
import w5.i_2;
import w5.m_2;

/**
 * Builds and updates a button's background: two f_2 shape layers in a LayerDrawable, inset, and
 * wrapped in a ripple with a mask.
 */
public final class ButtonBackgroundHelper {
    /**
     * True on API level 22 and below.
     */
    public static final boolean isPreLollipop = (Build.VERSION.SDK_INT <= 22);
    public static final boolean useLayerInset = true;
    public boolean unusedFlag;
    public LayerDrawable backgroundLayer;
    public final MaterialButton button;
    public int cornerRadius;
    public int elevation;
    public Drawable maskDrawable;
    public ColorStateList backgroundTintList;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList rippleColor;
    public i_2 shapeAppearanceModel;
    public ColorStateList strokeColor;
    public boolean useSurfaceColor = false;
    public boolean suppressUpdate = false;
    public boolean unusedFlagP = false;
    public int insetLeft, insetRight, insetTop, insetBottom;
    public boolean shouldDrawShape = true;

    public ButtonBackgroundHelper(MaterialButton button, i_2 shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * On API 22 and below the whole background is rebuilt; otherwise the existing layers are
     * updated in place, and each getter yields null until a background has been built.
     */
    public final void setShapeAppearanceModel(i_2 shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (isPreLollipop && !suppressUpdate) {
            // Padding is read before the rebuild and reapplied after, so swapping the background
            // does not change it.
            int paddingStart = j0_2.e_2.f(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = j0_2.e_2.e(button);
            int paddingBottom = button.getPaddingBottom();
            updateBackground();
            j0_2.e_2.k(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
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

    /**
     * Top and bottom padding move by the inset change so content keeps its place. For example,
     * padding 12 with the top inset going from 6 to 10 becomes 16. Padding is adjusted even when
     * suppressUpdate skips the rebuild.
     */
    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        int paddingStart = j0_2.e_2.f(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = j0_2.e_2.e(button);
        int paddingBottom = button.getPaddingBottom();
        int oldTop = insetTop, oldBottom = insetBottom;
        insetTop = newInsetTop;
        insetBottom = newInsetBottom;
        
        if (!suppressUpdate) {
            updateBackground();
        }
        
        j0_2.e_2.k(button, paddingStart, paddingTop + newInsetTop - oldTop, paddingEnd, paddingBottom + newInsetBottom - oldBottom);
    }

    public int unusedInt;

    /**
     * Fresh drawables are created on every call, so references taken earlier from the getters no
     * longer belong to the button.
     */
    public final void updateBackground() {
        f_2 surfaceColorDrawable = new f_2(shapeAppearanceModel);
        surfaceColorDrawable.i(button.getContext());
        g1.a_2.b_2.h(surfaceColorDrawable, backgroundTintList);
        if (backgroundTintMode != null) {
            g1.a_2.b_2.i(surfaceColorDrawable, backgroundTintMode);
        }
        float radius = cornerRadius;
        ColorStateList colorStateList = strokeColor;
        f_2.b_2 fillPaint = surfaceColorDrawable.i;
        fillPaint.k = radius;
        surfaceColorDrawable.invalidateSelf();
        // State is re-evaluated only when a different ColorStateList instance is assigned, because
        // the check compares references.
        if (fillPaint.d != colorStateList) {
            fillPaint.d = colorStateList;
            surfaceColorDrawable.onStateChange(surfaceColorDrawable.getState());
        }

        f_2 rippleDrawable = new f_2(shapeAppearanceModel);
        // Tint 0. Its d color is colorSurface when useSurfaceColor is set, and 0 otherwise.
        rippleDrawable.setTint(0);
        float radius2 = cornerRadius;
        int color = useSurfaceColor ? j5.a_2.b(button, R.attr.colorSurface) : 0;
        f_2.b_2 fillPaint2 = rippleDrawable.i;
        fillPaint2.k = radius2;
        rippleDrawable.invalidateSelf();
        ColorStateList colorStateList2 = ColorStateList.valueOf(color);
        if (fillPaint2.d != colorStateList2) {
            fillPaint2.d = colorStateList2;
            rippleDrawable.onStateChange(rippleDrawable.getState());
        }

        Drawable finalDrawable;
        if (useLayerInset) {
            maskDrawable = new f_2(shapeAppearanceModel);
            g1.a_2.b_2.g(maskDrawable, -1);
            ColorStateList rippleColor2 = b_2.b(rippleColor);
            
            // Order matters: getShapeDrawable reads index 0 for true and index 1 for false.
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{rippleDrawable, surfaceColorDrawable});
            InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
            
            // The ripple's layers are this inset at index 0 and the mask at index 1, and the
            // getters below depend on that layout.
            RippleDrawable rippleDrawable2 = new RippleDrawable(rippleColor2, insetDrawable, maskDrawable);
            backgroundLayer = rippleDrawable2;
            finalDrawable = rippleDrawable2;
        } else {
            maskDrawable = new t5.a_2(shapeAppearanceModel);
            g1.a_2.b_2.h(maskDrawable, b_2.b(rippleColor));
            
            backgroundLayer = new LayerDrawable(new Drawable[]{rippleDrawable, surfaceColorDrawable, maskDrawable});
            finalDrawable = new InsetDrawable(backgroundLayer, insetLeft, insetTop, insetRight, insetBottom);
        }

        button.setInternalBackground(finalDrawable);
        
        // The new drawables start without the button's elevation and drawable state, so both are
        // copied here.
        f_2 shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.j(elevation);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies cornerRadius and colors to the existing layers without rebuilding. The second
     * layer is updated only when the first exists.
     */
    public final void updateStrokeColors() {
        f_2 drawable0 = getShapeDrawable(false);
        f_2 drawable1 = getShapeDrawable(true);
        if (drawable0 != null) {
            float radius = cornerRadius;
            ColorStateList colorStateList = strokeColor;
            f_2.b_2 fillPaint = drawable0.i;
            fillPaint.k = radius;
            drawable0.invalidateSelf();
            if (fillPaint.d != colorStateList) {
                fillPaint.d = colorStateList;
                drawable0.onStateChange(drawable0.getState());
            }

            if (drawable1 != null) {
                float radius2 = cornerRadius;
                int color = useSurfaceColor ? j5.a_2.b(button, R.attr.colorSurface) : 0;
                f_2.b_2 fillPaint2 = drawable1.i;
                fillPaint2.k = radius2;
                drawable1.invalidateSelf();
                ColorStateList colorStateList2 = ColorStateList.valueOf(color);
                if (fillPaint2.d != colorStateList2) {
                    fillPaint2.d = colorStateList2;
                    drawable1.onStateChange(drawable1.getState());
                }
            }
        }
    }

    /**
     * Null unless the background has at least two layers. With exactly two, the mask is at index
     * 1. The cast assumes the mask is an m_2.
     */
    public final m_2 getMaskLayerDrawable() {
        if (backgroundLayer == null || backgroundLayer.getNumberOfLayers() <= 1) {
            return null;
        }
        return (m_2) (backgroundLayer.getNumberOfLayers() > 2 ? backgroundLayer.getDrawable(2) : backgroundLayer.getDrawable(1));
    }

    /**
     * Null before any background exists. With useLayerInset, layer 0 of backgroundLayer must be an
     * InsetDrawable wrapping the LayerDrawable, or the cast throws.
     */
    public final f_2 getShapeDrawable(boolean surfaceLayer) {
        if (backgroundLayer == null || backgroundLayer.getNumberOfLayers() <= 0) {
            return null;
        }
        
        // Layer 0 holds the surface-colored drawable, layer 1 the main shape drawable
        LayerDrawable layerDrawable = useLayerInset ? (LayerDrawable) ((InsetDrawable) backgroundLayer.getDrawable(0)).getDrawable() : backgroundLayer;
        return (f_2) layerDrawable.getDrawable(surfaceLayer ? 0 : 1);
    }
}

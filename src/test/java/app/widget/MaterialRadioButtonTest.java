package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;

import androidx.core.widget.CompoundButtonCompat;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaterialRadioButtonTest {

    @Test
    public void takesTheThemeTint() {
        ContextThemeWrapper themed = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                R.style.Theme_MaterialComponents_Light);
        MaterialRadioButton button = new MaterialRadioButton(themed, null);
        button.setUseMaterialThemeColors(true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(button);
        int activated = MaterialColors.getColor(button, R.attr.colorControlActivated);
        int surface = MaterialColors.getColor(button, R.attr.colorSurface);
        int onSurface = MaterialColors.getColor(button, R.attr.colorOnSurface);
        int[] checked = {android.R.attr.state_enabled, android.R.attr.state_checked};
        int[] unchecked = {android.R.attr.state_enabled, -android.R.attr.state_checked};
        assertEquals(activated, tint.getColorForState(checked, 0));
        assertEquals(MaterialColors.layer(surface, onSurface, 0.54f), tint.getColorForState(unchecked, 0));
        button.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(button));
    }
}

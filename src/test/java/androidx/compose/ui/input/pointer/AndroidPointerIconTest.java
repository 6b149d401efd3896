package androidx.compose.ui.input.pointer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class AndroidPointerIconTest {

    @Test
    public void equalIconsHashAlike() {
        AndroidPointerIcon first = new AndroidPointerIcon();
        AndroidPointerIcon second = new AndroidPointerIcon();
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertNotEquals(first, new AndroidPointerIconType());
        Set<Object> icons = new HashSet<>();
        icons.add(first);
        icons.add(second);
        icons.add(new AndroidPointerIconType());
        assertEquals(2, icons.size());
    }
}

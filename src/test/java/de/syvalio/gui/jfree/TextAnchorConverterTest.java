/*
 * Checks that TextAnchorConverter.from maps each TextAnchor constant to the
 * org.jfree.ui.TextAnchor constant of the same name, and that a null input throws
 * IllegalArgumentException.
 */
package de.syvalio.gui.jfree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;

import org.jfree.chart.ui.TextAnchor;
import org.junit.jupiter.api.Test;

class TextAnchorConverterTest {
    @Test
    void eachAnchorMapsToTheSameNamedJCommonAnchor() throws Exception {
        int anchors = 0;
        for (Field field : TextAnchor.class.getFields()) {
            if (field.getType() == TextAnchor.class) {
                // Reads the static field of that name from the other TextAnchor class, so a
                // constant missing there makes the test fail.
                Object expected = org.jfree.ui.TextAnchor.class.getField(field.getName()).get(null);
                assertSame(expected, TextAnchorConverter.from((TextAnchor) field.get(null)), field.getName());
                anchors++;
            }
        }
        // Guards against the reflection loop finding no anchors and passing with nothing checked.
        assertEquals(15, anchors);
    }

    @Test
    void nullThrows() {
        assertThrows(IllegalArgumentException.class, () -> TextAnchorConverter.from(null));
    }
}

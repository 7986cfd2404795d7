/*
 * Converts a text anchor from the org.jfree.chart.ui type to the constant of the same name in the
 * org.jfree.ui type, so a value held in one type can be passed where the other is required. The
 * fifteen supported constants are compared one by one by reference, and any other input fails with
 * an exception instead of returning a default.
 */
package de.syvalio.gui.jfree;

import org.jfree.ui.TextAnchor;

public final class TextAnchorConverter {
    /**
     * Only static use is intended, so no instances can be created.
     */
    private TextAnchorConverter() {
    }
    
    public static TextAnchor from(org.jfree.chart.ui.TextAnchor from) {
        if (from == org.jfree.chart.ui.TextAnchor.TOP_LEFT) return TextAnchor.TOP_LEFT;
        if (from == org.jfree.chart.ui.TextAnchor.TOP_CENTER) return TextAnchor.TOP_CENTER;
        if (from == org.jfree.chart.ui.TextAnchor.TOP_RIGHT) return TextAnchor.TOP_RIGHT;
        if (from == org.jfree.chart.ui.TextAnchor.HALF_ASCENT_LEFT) return TextAnchor.HALF_ASCENT_LEFT;
        if (from == org.jfree.chart.ui.TextAnchor.HALF_ASCENT_CENTER) return TextAnchor.HALF_ASCENT_CENTER;
        if (from == org.jfree.chart.ui.TextAnchor.HALF_ASCENT_RIGHT) return TextAnchor.HALF_ASCENT_RIGHT;
        if (from == org.jfree.chart.ui.TextAnchor.CENTER_LEFT) return TextAnchor.CENTER_LEFT;
        if (from == org.jfree.chart.ui.TextAnchor.CENTER) return TextAnchor.CENTER;
        if (from == org.jfree.chart.ui.TextAnchor.CENTER_RIGHT) return TextAnchor.CENTER_RIGHT;
        if (from == org.jfree.chart.ui.TextAnchor.BASELINE_LEFT) return TextAnchor.BASELINE_LEFT;
        if (from == org.jfree.chart.ui.TextAnchor.BASELINE_CENTER) return TextAnchor.BASELINE_CENTER;
        if (from == org.jfree.chart.ui.TextAnchor.BASELINE_RIGHT) return TextAnchor.BASELINE_RIGHT;
        if (from == org.jfree.chart.ui.TextAnchor.BOTTOM_LEFT) return TextAnchor.BOTTOM_LEFT;
        if (from == org.jfree.chart.ui.TextAnchor.BOTTOM_CENTER) return TextAnchor.BOTTOM_CENTER;
        if (from == org.jfree.chart.ui.TextAnchor.BOTTOM_RIGHT) return TextAnchor.BOTTOM_RIGHT;
        // A null argument also ends up here, because every comparison fails; the message then
        // reads "TextAnchor null not found".
        throw new IllegalArgumentException("TextAnchor " + from + " not found");
    }
}

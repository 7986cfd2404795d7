/*
 * Checks that a ChartPanelAdapter listening on a host JPanel copies the host's size into the
 * maximum draw width and height of its chart panels. Each test attaches an adapter, resizes or
 * re-shows the host, and drains the event queue before it reads the sizes back. A panel whose
 * sizes still equal DEFAULT was never touched.
 */
package de.syvalio.gui.jfree;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.data.xy.XYSeriesCollection;
import org.junit.jupiter.api.Test;

import de.syvalio.gui.jfree.ChartPanelAdapter.Adjust;

class ChartPanelAdapterTest {
    /**
     * The maximum draw size a fresh ChartPanel starts with, as {width, height}.
     */
    private static final int[] DEFAULT = {ChartPanel.DEFAULT_MAXIMUM_DRAW_WIDTH, ChartPanel.DEFAULT_MAXIMUM_DRAW_HEIGHT};

    private final JPanel host = new JPanel();

    private static ChartPanel panel() {
        return new ChartPanel(ChartFactory.createXYLineChart("t", "x", "y", new XYSeriesCollection()));
    }

    private static int[] size(ChartPanel cp) {
        return new int[] {cp.getMaximumDrawWidth(), cp.getMaximumDrawHeight()};
    }

    private static void resize(JPanel host, int width, int height) throws Exception {
        host.setSize(width, height);
        // Component events from setSize are posted to the event queue, so waiting on an empty task
        // makes sure the adapter has run before anything is asserted.
        EventQueue.invokeAndWait(() -> {});
    }

    @Test
    void resizeSetsEveryPanelAndRedrawsEachChartOnce() throws Exception {
        ChartPanel a = panel(), b = panel();
        AtomicInteger changes = new AtomicInteger();
        a.getChart().addChangeListener(e -> changes.incrementAndGet());
        b.getChart().addChangeListener(e -> changes.incrementAndGet());
        host.addComponentListener(new ChartPanelAdapter(Adjust.BOTH, a, b));
        resize(host, 640, 480);
        assertArrayEquals(new int[] {640, 480}, size(a));
        assertArrayEquals(new int[] {640, 480}, size(b));
        // One change event per chart means the adapter must set width and height with a single
        // redraw, not one redraw per dimension.
        assertEquals(2, changes.get());
    }

    @Test
    void eachModeSetsItsDimensionsAndDividesByThePanelCount() throws Exception {
        // Rows are indexed by Adjust ordinal. With three panels on a 601 by 902 host, the divided
        // dimension uses integer division, so 902 / 3 gives 300 and 601 / 3 gives 200.
        int[][] expected = {{601, DEFAULT[1]}, {DEFAULT[0], 902}, {601, 902}, {601, 300}, {200, 902}};
        for (Adjust adjust : Adjust.values()) {
            JPanel modeHost = new JPanel();
            ChartPanel[] panels = {panel(), panel(), panel()};
            modeHost.addComponentListener(new ChartPanelAdapter(adjust, panels[0], panels[1], panels[2]));
            resize(modeHost, 601, 902);
            for (ChartPanel cp : panels) {
                assertArrayEquals(expected[adjust.ordinal()], size(cp), adjust.name());
            }
        }
    }

    @Test
    void showSetsSizesAsResizeDoes() throws Exception {
        ChartPanel a = panel();
        // The resize is flushed before the adapter is added, so only the show event can set the
        // sizes.
        resize(host, 320, 240);
        host.addComponentListener(new ChartPanelAdapter(Adjust.BOTH, a));
        host.setVisible(false);
        host.setVisible(true);
        EventQueue.invokeAndWait(() -> {});
        assertArrayEquals(new int[] {320, 240}, size(a));
    }

    @Test
    void nullVarargsLeavesOnlyTheFirstPanel() throws Exception {
        ChartPanel a = panel();
        // The cast passes a null array instead of an array holding null, so only a is adjusted.
        host.addComponentListener(new ChartPanelAdapter(Adjust.BOTH_DIVIDE_HEIGHT, a, (ChartPanel[]) null));
        resize(host, 100, 300);
        assertArrayEquals(new int[] {100, 300}, size(a));
    }

    @Test
    void collectionConstructorCopiesItsArgument() throws Exception {
        ChartPanel a = panel(), later = panel(), intoEmpty = panel();
        List<ChartPanel> list = new ArrayList<>(Arrays.asList(a)), empty = new ArrayList<>();
        host.addComponentListener(new ChartPanelAdapter(Adjust.BOTH_DIVIDE_WIDTH, list));
        host.addComponentListener(new ChartPanelAdapter(Adjust.BOTH_DIVIDE_WIDTH, empty));
        // Adding to the lists after construction must not reach either adapter, and the empty list
        // must give an adapter with no panels.
        list.add(later);
        empty.add(intoEmpty);
        resize(host, 500, 400);
        assertArrayEquals(new int[] {500, 400}, size(a));
        assertArrayEquals(DEFAULT, size(later));
        assertArrayEquals(DEFAULT, size(intoEmpty));
    }
}

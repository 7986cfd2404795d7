/*
 * Listens to a component and, each time it is resized or shown, copies that component's current
 * width and/or height into the maximum draw size of every registered chart panel, then fires a
 * chart-changed event on each panel's chart. The adjust mode fixed at construction decides which
 * limits are set and whether one dimension is shared evenly among the panels. The panel list is
 * set once by a constructor and never changes afterwards.
 */
package de.syvalio.gui.jfree;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jfree.chart.ChartPanel;

public class ChartPanelAdapter extends ComponentAdapter {
    /**
     * WIDTH and HEIGHT set one limit, BOTH sets both, and the two DIVIDE modes set both while
     * splitting the named dimension evenly across all panels.
     */
    public enum Adjust {
        WIDTH, HEIGHT, BOTH, BOTH_DIVIDE_HEIGHT, BOTH_DIVIDE_WIDTH,
    }

    private final List<ChartPanel> chartPanels;

    private final Adjust adjust;


    public ChartPanelAdapter(Adjust adjust, @NotNull ChartPanel chartPanel) {
        this.adjust = adjust;
        this.chartPanels = Collections.singletonList(chartPanel);
    }

    public ChartPanelAdapter(Adjust adjust, @NotNull ChartPanel chartPanel, ChartPanel... chartPanels) {
        this.adjust = adjust;
        this.chartPanels = new ArrayList<>();
        this.chartPanels.add(chartPanel);
        // An explicit null varargs array is accepted, and then only the first panel is kept.
        if (chartPanels != null) {
            this.chartPanels.addAll(Arrays.asList(chartPanels));
        }
    }


    public ChartPanelAdapter(Adjust adjust, @NotNull Collection<ChartPanel> chartPanels) {
        this.adjust = adjust;
        // The collection is copied, so later changes to the caller's collection have no effect; if
        // it is empty, resize events change nothing.
        this.chartPanels = new ArrayList<>(chartPanels);
    }

    @Override
    public void componentResized(ComponentEvent e) {
        setSize(e);
    }

    @Override
    public void componentShown(ComponentEvent e) {
        setSize(e);
    }

    private void setSize(ComponentEvent e) {
        int width = e.getComponent().getWidth();
        int height = e.getComponent().getHeight();

        for (ChartPanel cp : chartPanels) {
            switch (adjust) {
                case WIDTH:
                    cp.setMaximumDrawWidth(width);
                    break;
                case HEIGHT:
                    cp.setMaximumDrawHeight(height);
                    break;
                case BOTH:
                    cp.setMaximumDrawWidth(width);
                    cp.setMaximumDrawHeight(height);
                    break;
                case BOTH_DIVIDE_HEIGHT:
                    cp.setMaximumDrawWidth(width);
                    // Integer division drops the remainder, so a height of 700 with 3 panels gives
                    // 233 each; the divisor is at least 1 because the loop only runs when a panel
                    // exists.
                    cp.setMaximumDrawHeight(height / chartPanels.size());
                    break;
                case BOTH_DIVIDE_WIDTH:
                    cp.setMaximumDrawWidth(width / chartPanels.size());
                    cp.setMaximumDrawHeight(height);
                    break;
            }
            // Firing the event makes each chart redraw under its new limits.
            cp.getChart().fireChartChanged();
        }
    }
}

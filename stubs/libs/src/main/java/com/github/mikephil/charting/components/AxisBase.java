/*
 * Stand-in for AxisBase of the library MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written for this project from its callers (com.fenvenor fragments/ChartsFragment, databinding/ChartLayoutBinding):
 * what of an axis the chart draws: its line, its grid lines and its labels (all by default).
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return isEnabled() && drawGridLines;
    }

    public boolean isDrawLabelsEnabled() {
        return isEnabled() && drawLabels;
    }

    public boolean isDrawAxisLineEnabled() {
        return isEnabled() && drawAxisLine;
    }
}

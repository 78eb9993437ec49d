/*
 * Stand-in for Description of the library MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written for this project from its callers (com.fenvenor fragments/ChartsFragment, databinding/ChartLayoutBinding):
 * the chart's description, its text drawn in the bottom right corner while enabled.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}

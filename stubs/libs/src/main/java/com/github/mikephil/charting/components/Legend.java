/*
 * Stand-in for Legend of the library MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written for this project from its callers (com.fenvenor fragments/ChartsFragment, databinding/ChartLayoutBinding):
 * the chart's legend, drawn under it while enabled: each data set's first colour and label.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

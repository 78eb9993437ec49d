/*
 * Stand-in for XAxis of the library MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written for this project from its callers (com.fenvenor fragments/ChartsFragment, databinding/ChartLayoutBinding):
 * the chart's x axis, drawn below the bars: a label under each bar, a grid line through each.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}

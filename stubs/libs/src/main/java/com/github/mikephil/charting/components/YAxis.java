/*
 * Stand-in for YAxis of the library MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written for this project from its callers (com.fenvenor fragments/ChartsFragment, databinding/ChartLayoutBinding):
 * the chart's left or right value axis, with five evenly spaced values as labels and grid lines.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}

/*
 * Stand-in for BarChart of the library MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written for this project from its callers in the build (com.fenvenor layout chart_layout, databinding/ChartLayoutBinding),
 * which only name it as a view type: a plain View. The chart's data, axes and drawing are called only by
 * fragments/ChartsFragment, which is out of the build.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike MPAndroidChart's BarChart, this one draws nothing.
 */
public class BarChart extends View {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

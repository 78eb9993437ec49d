/*
 * Stand-in for BarEntry of the library MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written for this project from its callers (com.fenvenor fragments/ChartsFragment, databinding/ChartLayoutBinding):
 * one bar: its position x and its value y.
 */
package com.github.mikephil.charting.data;

public class BarEntry {

    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}

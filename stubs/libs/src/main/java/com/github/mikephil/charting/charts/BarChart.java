/*
 * Stand-in for BarChart of the library MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written for this project from its callers (com.fenvenor fragments/ChartsFragment, databinding/ChartLayoutBinding):
 * a View that draws the bars of its BarData, each from zero to its value and as wide as 0.85 of one x step,
 * coloured by its data set's colours in turn; the grid background, borders, the axes' lines, grid lines and labels,
 * the legend and the description are drawn while enabled. It has no gestures: with touch enabled it takes the
 * touches that reach it, and the double-tap zoom setting is only kept.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {

    private static final float BAR_WIDTH = 0.85f;
    private static final int Y_LABELS = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float dp;
    private BarData data;
    private boolean touchEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean drawBorders;
    private boolean drawGridBackground;
    private float xFrom, xTo, yFrom, yTo;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && data != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(50 * dp);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(10 * dp);
        float text = paint.getTextSize();
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        yFrom = Math.min(0, data.getYMin());
        yTo = Math.max(0, data.getYMax());
        float span = yTo > yFrom ? yTo - yFrom : 1;
        if (yTo > 0 || yFrom == 0) yTo += span * 0.1f;
        if (yFrom < 0) yFrom -= span * 0.1f;
        xFrom = data.getXMin() - BAR_WIDTH / 2;
        xTo = data.getXMax() + BAR_WIDTH / 2;

        String[] yLabels = new String[Y_LABELS];
        float labelWidth = 0;
        for (int i = 0; i < Y_LABELS; i++) {
            yLabels[i] = format(yFrom + (yTo - yFrom) * i / (Y_LABELS - 1));
            labelWidth = Math.max(labelWidth, paint.measureText(yLabels[i]) + 4 * dp);
        }
        content.set(getPaddingLeft() + 8 * dp + (axisLeft.isDrawLabelsEnabled() ? labelWidth : 0),
                getPaddingTop() + 8 * dp,
                getWidth() - getPaddingRight() - 8 * dp - (axisRight.isDrawLabelsEnabled() ? labelWidth : 0),
                getHeight() - getPaddingBottom() - 8 * dp - (xAxis.isDrawLabelsEnabled() ? text + 4 * dp : 0)
                        - (legend.isEnabled() ? text + 4 * dp : 0));
        if (content.width() <= 0 || content.height() <= 0) return;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp);
        paint.setColor(Color.LTGRAY);
        if (axisLeft.isDrawGridLinesEnabled() || axisRight.isDrawGridLinesEnabled()) {
            for (int i = 0; i < Y_LABELS; i++) {
                float y = yPixel(yFrom + (yTo - yFrom) * i / (Y_LABELS - 1));
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        BarDataSet first = data.getDataSets().get(0);
        if (xAxis.isDrawGridLinesEnabled()) {
            for (int i = 0; i < first.getEntryCount(); i++) {
                float x = xPixel(first.getEntryForIndex(i).getX());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float top = yPixel(Math.max(entry.getY(), 0));
                paint.setColor(set.getColor(i));
                canvas.drawRect(xPixel(entry.getX() - BAR_WIDTH / 2), top,
                        xPixel(entry.getX() + BAR_WIDTH / 2), yPixel(Math.min(entry.getY(), 0)), paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.BLACK);
                    canvas.drawText(format(entry.getY()), xPixel(entry.getX()), top - 2 * dp, paint);
                }
            }
        }

        paint.setColor(Color.GRAY);
        if (axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        if (axisRight.isDrawAxisLineEnabled()) canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }

        paint.setColor(Color.DKGRAY);
        for (int i = 0; i < Y_LABELS; i++) {
            float y = yPixel(yFrom + (yTo - yFrom) * i / (Y_LABELS - 1)) + text / 3;
            if (axisLeft.isDrawLabelsEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(yLabels[i], content.left - 4 * dp, y, paint);
            }
            if (axisRight.isDrawLabelsEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(yLabels[i], content.right + 4 * dp, y, paint);
            }
        }
        if (xAxis.isDrawLabelsEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < first.getEntryCount(); i++) {
                float x = first.getEntryForIndex(i).getX();
                canvas.drawText(format(x), xPixel(x), content.bottom + text + 2 * dp, paint);
            }
        }

        float bottom = getHeight() - getPaddingBottom() - 4 * dp;
        if (legend.isEnabled()) {
            paint.setTextAlign(Paint.Align.LEFT);
            float x = getPaddingLeft() + 8 * dp;
            for (BarDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor(0));
                canvas.drawRect(x, bottom - text * 0.8f, x + text * 0.8f, bottom, paint);
                x += text + 2 * dp;
                paint.setColor(Color.DKGRAY);
                canvas.drawText(set.getLabel(), x, bottom, paint);
                x += paint.measureText(set.getLabel()) + 8 * dp;
            }
        }
        if (description.isEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - 8 * dp, bottom, paint);
        }
    }

    private float xPixel(float x) {
        return content.left + (x - xFrom) / (xTo - xFrom) * content.width();
    }

    private float yPixel(float y) {
        return content.bottom - (y - yFrom) / (yTo - yFrom) * content.height();
    }

    private static String format(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}

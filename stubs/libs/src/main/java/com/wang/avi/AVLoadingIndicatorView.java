/*
 * Stand-in for AVLoadingIndicatorView of the library com.wang.avi, which no registry here serves. Written for this
 * project from its callers (com.fenvenor ui/activites/WebActivity, ui/dialogs, ui/fragments, esports, billing and
 * their layouts, which show and hide it with setVisibility): a View that, while it is shown, draws one plain
 * indicator, three dots that grow and shrink in turn. Of the layout attributes it reads indicatorColor (a colour
 * or a colour resource; the theme's android:colorAccent when not set), found by name, so it needs no R class.
 * indicatorName is accepted but every name gets the same dots. Without a size it takes 48dp square.
 */
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AVLoadingIndicatorView extends View {

    private static final int DOTS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = theme.getColor(0, Color.GRAY);
        theme.recycle();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (!"indicatorColor".equals(attrs.getAttributeName(i))) continue;
            int resource = attrs.getAttributeResourceValue(i, 0);
            color = resource != 0 ? context.getColor(resource) : attrs.getAttributeIntValue(i, color);
        }
        paint.setColor(color);
        animator.setDuration(750);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float step = width / DOTS;
        float radius = Math.min(step, height) / 2 * 0.8f;
        for (int i = 0; i < DOTS; i++) {
            // Each dot is a third of a cycle behind the one before it, full size at its peak, a third at its low.
            double wave = Math.cos(2 * Math.PI * (phase - (float) i / DOTS));
            float scale = (float) (2 + wave) / 3;
            canvas.drawCircle(getPaddingLeft() + step * (i + 0.5f), getPaddingTop() + height / 2, radius * scale, paint);
        }
    }

    /** Runs the animation only while the indicator can be seen. */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (!isVisible) {
            animator.cancel();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }
}

package com.fenvenor.ui.fragments.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping between pages can be turned off; the pages can still be changed in code
 * and through the tabs.
 */
public class LockableViewPager extends ViewPager {

    /**
     * Swiping is on until setSwipeable(false) is called.
     */
    private boolean swipeable = true;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When locked, drags are never taken from child views, so the children still get their
        // touches.
        return swipeable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When locked, touches are refused and no page drag starts. setCurrentItem still changes
        // pages.
        return swipeable && super.onTouchEvent(event);
    }
}

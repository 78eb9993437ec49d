/*
 * Animates the view on every tap but forwards a tap to onSingleClick only when more than 500 ms
 * have passed since the previous tap.
 */
package com.brideno.util;

import android.os.SystemClock;
import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {
    private int defaultInterval;
    private long mLastClickTime;

    public SafeClickListener() {
        defaultInterval = 500; // 500 milliseconds
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(Util.animateBtn());
        long now = SystemClock.uptimeMillis();
        long elapsed = now - mLastClickTime;
        // The time is updated even for ignored taps, so taps at uptimes 10000, 10300 and 10700
        // forward only the first, because the gaps are 300 and 400 ms.
        mLastClickTime = now;
        // Preventing multiple clicks, using threshold of defaultInterval milliseconds
        if (elapsed <= defaultInterval) {
            return;
        }
        onSingleClick(v);
    }

    public abstract void onSingleClick(View view);
}

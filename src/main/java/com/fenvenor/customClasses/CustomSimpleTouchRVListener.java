/*
 * Watches touches on a RecyclerView and decides whether its parent may take over the gesture,
 * without ever consuming an event itself: every return in the intercept method is false and
 * onTouchEvent does nothing. On down, the tracked pointer and its rounded start point are stored
 * in the fields. On each move before the list starts dragging, a sideways shift of at least 4.5
 * touch slops frees the parent, and anything smaller keeps it blocked. The constructor registers
 * the listener, and detachListener must be called to remove it.
 */
package com.fenvenor.customClasses;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class CustomSimpleTouchRVListener {

    private RecyclerView recyclerView;
    private RecyclerView.SimpleOnItemTouchListener listener;
    /**
     * Id of the pointer whose movement is measured; it is replaced whenever another finger goes
     * down.
     */
    private int scrollPointerId;
    private int touchSlop;
    private int initialTouchX;
    private int initialTouchY;
    private int lastTouchX;
    private int lastTouchY;


    public CustomSimpleTouchRVListener(Context context, RecyclerView recyclerView) {

        this.recyclerView = recyclerView;

        final int touchSlop;
        // Device-scaled distance in pixels a touch may move before it counts as a drag; it sets
        // the horizontal threshold below.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        this.touchSlop = touchSlop;
        this.listener = new RecyclerView.SimpleOnItemTouchListener() {

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e1) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                final int action = e.getActionMasked();
                final int actionIndex = e.getActionIndex();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        scrollPointerId = e.getPointerId(0);
                        // Adding 0.5 before the int cast rounds a non-negative coordinate to the
                        // nearest pixel, for example 10.6 gives 11.
                        initialTouchX = lastTouchX = (int) (e.getX() + 0.5f);
                        initialTouchY = lastTouchY = (int) (e.getY() + 0.5f);
                        // A touch landing while a fling is still settling blocks the parent, so
                        // the list keeps the gesture it is already handling.
                        if (rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN:
                        // The newest finger becomes the tracked one, and the origin moves to it,
                        // so dx is measured from where that finger landed.
                        scrollPointerId = e.getPointerId(actionIndex);
                        initialTouchX = lastTouchX = (int) (e.getX(actionIndex) + 0.5f);
                        initialTouchY = lastTouchY = (int) (e.getY(actionIndex) + 0.5f);
                        break;

                    case MotionEvent.ACTION_MOVE: {
                        final int index = e.findPointerIndex(scrollPointerId);
                        // The tracked pointer is absent from this event, so nothing is changed.
                        if (index < 0) {
                            return false;
                        }
                        final int x = (int) (e.getX(index) + 0.5f);
                        final int y = (int) (e.getY(index) + 0.5f);
                        // Once the RecyclerView is dragging, the parent's permission is left as it
                        // is.
                        if (rv.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {

                            final int dx = x - initialTouchX;
                            final int dy = y - initialTouchY;

                            // A wide horizontal drag lets the parent take the gesture; otherwise the parent is kept from intercepting
                            if (Math.abs(dx) >= (int) (touchSlop * 4.5f)) {
                                rv.getParent().requestDisallowInterceptTouchEvent(false);
                                return false;
                            } else
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }

                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    if (rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                        // A down during a fling stops the scroll, so the touch halts the list in
                        // place.
                        rv.stopScroll();
                    }
                }


                return false;
            }
        };

        recyclerView.addOnItemTouchListener(listener);

    }

    public void detachListener() {
        recyclerView.removeOnItemTouchListener(listener);
    }

}

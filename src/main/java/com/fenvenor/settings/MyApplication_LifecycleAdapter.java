/*
 * Forwards lifecycle events to the MyApplication it wraps: a start event calls onMoveToForeground,
 * a stop event calls onMoveToBackground, and other events do nothing. When a logger is passed,
 * each call runs only if the logger approves it.
 */
package com.fenvenor.settings;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    final MyApplication receiver;

    MyApplication_LifecycleAdapter(MyApplication receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger;
        if (logger != null) {
            hasLogger = true;
        } else {
            hasLogger = false;
        }

        // Calls flagged onAny are ignored outright, because this adapter forwards only the start
        // and stop events.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger && !logger.approveCall("onMoveToForeground", 1)) {
                return;
            }

            receiver.onMoveToForeground();
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (hasLogger && !logger.approveCall("onMoveToBackground", 1)) {
                return;
            }

            receiver.onMoveToBackground();
        }

    }
}

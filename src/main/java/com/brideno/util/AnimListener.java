package com.brideno.util;

import android.animation.Animator;

/**
 * Animator listener with empty callbacks, so each animation overrides only the ones it needs.
 */
public abstract class AnimListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

package com.brideno.util;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener with empty callbacks, so each animation overrides only the ones it needs.
 */
public abstract class AnimListener extends AnimatorListenerAdapter {
}

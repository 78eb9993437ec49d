package com.mivovel.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivovel.R;

/**
 * In-app banner: shown in the given ViewGroup, it slides in from the top (slide direction 0) or the
 * bottom, stays until its duration is over, slides out again and leaves the ViewGroup.
 */
public class GFMinimalNotification {

    protected View view;
    private ViewGroup parent;
    private long height;
    /**
     * 0 slides from the top. Any other value slides from the bottom.
     */
    private int slideDirection = 0;
    private long duration = 2000;
    private long animationDuration = 500;

    /**
     * @param height height of the banner in pixels, 0 or less to wrap its content
     */
    public GFMinimalNotification(Context context, GFMinimalNotificationStyle style, String title, String subtitle, long height) {
        this(context, R.layout.notification_layout_minimal, style, title, subtitle, height);
    }

    protected GFMinimalNotification(Context context, int layout, GFMinimalNotificationStyle style, String title, String subtitle, long height) {
        this.height = height;
        // Inflated without a parent. show adds it with its own layout params.
        view = LayoutInflater.from(context).inflate(layout, null);
        view.setBackgroundColor(ContextCompat.getColor(context, style.background));
        ((TextView) view.findViewById(R.id.notification_title)).setText(title);
        TextView subtitleTxt = (TextView) view.findViewById(R.id.notification_subtitle);
        subtitleTxt.setText(subtitle);
        // With no subtitle the line is hidden, so no empty row follows the title.
        subtitleTxt.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setSlideDirection(int slideDirection) {
        this.slideDirection = slideDirection;
    }

    /**
     * Time from show until the banner starts to slide out, in milliseconds.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setTitleTextSize(int size) {
        ((TextView) view.findViewById(R.id.notification_title)).setTextSize(size);
    }

    public void setSubtitleTextSize(int size) {
        ((TextView) view.findViewById(R.id.notification_subtitle)).setTextSize(size);
    }

    public void show(ViewGroup parent) {
        this.parent = parent;
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? (int) height : ViewGroup.LayoutParams.WRAP_CONTENT));
        // Starts one banner height off screen. For example, height 120 from the top starts at
        // -120.
        view.setTranslationY(offset());
        view.animate().translationY(0).setDuration(animationDuration);
        // Timed from show, so the slide-in counts toward duration. With 2000 ms and a 500 ms
        // slide-in, the banner stays fully in place for 1500 ms.
        view.postDelayed(hide, duration);
    }

    /**
     * Slides the banner out now instead of at the end of its duration.
     */
    protected void dismiss() {
        // Removes the pending timed hide so that it does not run a second time.
        view.removeCallbacks(hide);
        hide.run();
    }

    /**
     * The view leaves the parent only when the slide-out ends.
     */
    private final Runnable hide = () -> view.animate().translationY(offset()).setDuration(animationDuration)
            .withEndAction(() -> parent.removeView(view));

    private float offset() {
        // Uses the configured height, not the measured view. With no height set, the parent's full
        // height pushes the banner fully out.
        float distance = height > 0 ? height : parent.getHeight();
        return slideDirection == 0 ? -distance : distance;
    }
}

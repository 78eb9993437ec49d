/*
 * Shows an error banner through SbUtil.makeNotification in an empty holder and steps the main
 * looper's clock. It checks that the banner has slid fully in after 600 ms, then that both banner
 * and holder are gone 2000 ms later.
 */
package com.mivovel.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivovel.R;
import com.mivovel.settings.SbUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app banner as the screens show it through SbUtil.makeNotification.
 */
@RunWith(RobolectricTestRunner.class)
public class GFMinimalNotificationTest {

    @Test
    public void bannerSlidesInStaysAndLeaves() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout holder = new FrameLayout(activity);
        // The holder starts GONE, so the test can see the banner make it VISIBLE and then return
        // it to GONE.
        holder.setVisibility(View.GONE);
        activity.setContentView(holder);

        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, activity, "Game is already in progress!", 160L, 14, holder, 2000, 500);
        // idleFor moves Robolectric's looper clock 600 ms on and runs what falls due in that time.
        // That covers the slide-in, so the translation below is back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, holder.getVisibility());
        assertEquals(1, holder.getChildCount());
        View banner = holder.getChildAt(0);
        assertEquals("Game is already in progress!", ((TextView) banner.findViewById(R.id.notification_title)).getText().toString());
        assertEquals(0f, banner.getTranslationY(), 0f);

        // That makes 2600 ms in all, after which the banner has been removed and the holder is
        // hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(0, holder.getChildCount());
        assertEquals(View.GONE, holder.getVisibility());
    }
}

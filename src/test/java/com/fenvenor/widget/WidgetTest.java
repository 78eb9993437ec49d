/*
 * Starts the app, creates a widget of the Widget class with its initial layout through
 * Robolectric's widget manager shadow, and waits until the widget's progress bar is gone. The
 * widget must then show a featured team and hide its no-games view. A click on its main layout
 * must start SplashActivity, read back from the application's shadow.
 */
package com.fenvenor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.fenvenor.R;
import com.fenvenor.ui.activites.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;

import testsupport.App;
import testsupport.StandIn;

/**
 * The home-screen widget: an update shows the stand-in's featured games, a tap opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Test
    public void anUpdateShowsTheFeaturedGamesAndATapOpensTheApp() {
        App.start();
        Application app = ApplicationProvider.getApplicationContext();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

        // The id returned here is the handle used to read the widget's current view.
        int id = widgets.createWidget(Widget.class, R.layout.widget_inital_layout);
        // The view is read again on each poll and once more below, rather than held from before
        // the update.
        StandIn.await(() -> widgets.getViewFor(id).findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        View widget = widgets.getViewFor(id);
        List<String> shown = App.texts(widget);
        assertTrue(shown.toString(), shown.contains("Harbor City Sharks"));
        assertEquals(View.GONE, widget.findViewById(R.id.no_games).getVisibility());

        // The click's started activity is not launched for real; the application shadow records it
        // as the next started intent.
        widget.findViewById(R.id.main_layout).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }
}

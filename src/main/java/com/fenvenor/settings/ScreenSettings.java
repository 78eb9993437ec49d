/*
 * Measures the display when constructed and saves the results through SharedPref. It stores the
 * pixel width and height, a width type from 1 to 4 for the nearest of four picture widths, the
 * diagonal in whole inches with a text size chosen from it, and the measured height of the
 * notification layout. Nothing is returned; other code reads these values back from SharedPref.
 */
package com.fenvenor.settings;

import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.fenvenor.ui.activites.SplashActivity;

import java.util.ArrayList;
import java.util.List;

public class ScreenSettings {

    public static final int NEWS_PICTURE_WIDTH_FIRST = 768;
    public static final int NEWS_PICTURE_WIDTH_SECOND = 1080;
    public static final int NEWS_PICTURE_WIDTH_THIRD = 1280;
    public static final int NEWS_PICTURE_WIDTH_FOURTH = 1536;

    private final SplashActivity splashScreen;
    private final RelativeLayout rlNotification;

    public ScreenSettings(SplashActivity splashScreen, RelativeLayout rlNotification) {
        this.splashScreen = splashScreen;
        this.rlNotification = rlNotification;
        // defineScreenSize stores the width first, so the width type is found from this device's
        // width.
        defineScreenSize();
        findScreenWidthOfEveryMobileDevice();
        findDiagonalInInchesOfEveryDevice();
        getNotificationHeigh();
    }

    /**
     * Maps the diagonal to a text size: 10 inches or more gives 19, 6.7 or more gives 17, and
     * anything smaller gives 14. The caller passes whole inches, so in practice 7 is the first
     * value to reach 17.
     */
    private void setNotificationTextSize(double i) {
        int size;
        if (i >= 10) {
            size = 19;
        } else if (i >= 6.7) {
            size = 17;
        } else {
            size = 14;
        }
        SharedPref.setTextSize(splashScreen, size);
    }

    private void getNotificationHeigh() {

        // The layout is measured with its current width and height, and the measured height is
        // saved as a long.
        rlNotification.measure(rlNotification.getWidth(), rlNotification.getHeight());
        long height = rlNotification.getMeasuredHeight();
        SharedPref.setNotificationHeight(splashScreen, height);
    }

    private void findScreenWidthOfEveryMobileDevice() {
        int screenWidth = SharedPref.getScreenWidth(splashScreen);
        int picture = fitScreenSize(screenWidth);
        SharedPref.setScreenWidthType(splashScreen, picture);
    }

    /**
     * Returns the 1-based position of the picture width closest to currentWidth. Only a strictly
     * smaller difference replaces the minimum, so a tie keeps the lower position. Example: 1000
     * gives differences 232, 80, 280 and 536, so the result is 2. Example: 924 is 156 from both
     * 768 and 1080, so the result is 1.
     */
    public int fitScreenSize(int currentWidth) {

        List<Integer> differences = new ArrayList<>();

        differences.add(Math.abs(currentWidth - NEWS_PICTURE_WIDTH_FIRST));
        differences.add(Math.abs(currentWidth - NEWS_PICTURE_WIDTH_SECOND));
        differences.add(Math.abs(currentWidth - NEWS_PICTURE_WIDTH_THIRD));
        differences.add(Math.abs(currentWidth - NEWS_PICTURE_WIDTH_FOURTH));

        int key = 0;
        int min = differences.get(key);

        for (int i = 0; i < differences.size(); i++) {
            if (differences.get(i) < min) {
                min = differences.get(i);
                key = i;
            }
        }

        return key + 1;
    }

    private void findDiagonalInInchesOfEveryDevice() {

        DisplayMetrics dm = new DisplayMetrics();
        splashScreen.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float dens = dm.xdpi;
        float densHeight = dm.ydpi;
        // Each side is converted to inches with its own axis dpi, and the diagonal is their
        // hypotenuse, truncated by the cast. Example: 1080 by 2340 pixels at 400 dpi gives 2.7 and
        // 5.85 inches, about 6.44, stored as 6, which leads to text size 14.
        float wi = (float) width / dens;
        float hi = (float) height / densHeight;
        float x = wi * wi;
        float y = hi * hi;
        int screenInches = (int) Math.sqrt(x + y);
        SharedPref.setScreenDiagonal(splashScreen, screenInches);
        setNotificationTextSize(screenInches);
    }

    private void defineScreenSize() {

        DisplayMetrics metrics = new DisplayMetrics();
        splashScreen.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;
        SharedPref.setScreenWidth(splashScreen, screenWidth);
        SharedPref.setScreenHeight(splashScreen, screenHeight);
    }
}

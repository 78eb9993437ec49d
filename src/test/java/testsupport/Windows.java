package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The windows over a screen as a person meets them: a finger's tap on a view, and a picture of a
 * dialog's window drawn over its screen.
 */
public final class Windows {

    private Windows() {
    }

    /**
     * A touch down and up at the view's centre, sent into its window, so whatever view lies on
     * top there gets it.
     */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the dialog's window out at the size and place its attributes give and draws it over the
     * screen, dimmed, into "name".png in the folder the system property "screenshots" names.
     */
    public static void shot(Activity activity, Dialog dialog, String name) throws IOException {
        String folder = System.getProperty("screenshots");
        if (folder == null) {
            return;
        }
        Bitmap screen = App.draw(activity);
        int width = screen.getWidth();
        int height = screen.getHeight();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        View decor = dialog.getWindow().getDecorView();
        int w = lp.width > 0 ? lp.width : lp.width == WindowManager.LayoutParams.MATCH_PARENT ? width : width * 9 / 10;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(height, lp.height == WindowManager.LayoutParams.MATCH_PARENT
                        ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        Canvas canvas = new Canvas(screen);
        canvas.drawColor(0x99000000);
        canvas.translate((width - decor.getMeasuredWidth()) / 2f, (height - decor.getMeasuredHeight()) / 2f);
        decor.draw(canvas);
        new File(folder).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

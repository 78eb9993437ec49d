package com.mivovel.notifications;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.mivovel.R;
import com.mivovel.services.Notification;
import com.mivovel.settings.SbUtil;

/**
 * A server notification as an in-app banner, with its icon on the left and, on the right, a close
 * image that marks the notification as shown and slides the banner out.
 */
public class UserNotification extends GFMinimalNotification {

    public UserNotification(Context context, GFMinimalNotificationStyle style, String title, String text, long height, Notification notification) {
        // This layout must also hold the title and subtitle views that the base class fills.
        super(context, R.layout.user_notification_layout, style, title, text, height);
        view.findViewById(R.id.relative_right).setOnClickListener(v -> {
            // The "1" is written before dismiss starts the slide-out.
            SbUtil.editNotification(context, notification, "1");
            dismiss();
        });
    }

    public void setLeftImageVisible(boolean visible) {
        view.findViewById(R.id.relative_left).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hiding the right image also removes the only way to close the banner early.
     */
    public void setRightImageVisible(boolean visible) {
        view.findViewById(R.id.relative_right).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the bitmap when there is one, else the drawable.
     */
    public void setLeftImageDrawable(Drawable drawable, Bitmap bitmap) {
        ImageView left = (ImageView) view.findViewById(R.id.notification_left_view);
        if (bitmap != null) left.setImageBitmap(bitmap);
        else left.setImageDrawable(drawable);
    }
}

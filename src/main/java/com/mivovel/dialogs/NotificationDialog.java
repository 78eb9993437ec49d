/*
 * Shows a notification in a separate Dialog that showDialog builds, with a header image, a title,
 * a text, a close icon and a sponsor row. The content comes from the Notification (title, text and
 * icon URL) and from the sponsor info in userAddServ's header (name, icon URL and icon timestamp),
 * and both images load through Glide. The constructor only stores its arguments, so nothing
 * appears until showDialog runs. closeDialog dismisses the inner dialog, and it also runs when
 * this outer Dialog stops. Taps leave the dialog through SbUtil.editNotification when closing with
 * closeVisible "1", and through the sponsor delegate when showSponsor is true.
 */
package com.mivovel.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.R;
import com.mivovel.fonts.LatoRegularTextView;
import com.mivovel.services.Notification;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbUtil;

import java.util.LinkedHashMap;

public class NotificationDialog extends Dialog {

    private Context context;
    private ImageView icon;
    private String sponsorLink;
    private RelativeLayout sponsorRow;
    private TextView sponsorTxt;
    private Notification notification;
    private String closeVisible;
    private LinkedHashMap<String,String> appTerms;
    private notificationSponsorDelegate notificationSponsorDelegate;

    private boolean showSponsor;
    private UserAddServ userAddServ;

    /**
     * When this outer Dialog stops, the window built by showDialog is dismissed along with it.
     */
    protected void onStop() {
        super.onStop();
        closeDialog();
    }

    /**
     * Only stores the arguments and builds no view. showDialog reads the sponsor info from
     * userAddServ whether or not showSponsor is set, so that header must already be present.
     */
    public NotificationDialog(Context context, Notification notification, String closeVisible,
                              LinkedHashMap<String,String> appTerms,boolean showSponsor,
                              notificationSponsorDelegate notificationSponsorDelegate,
                              UserAddServ userAddServ){
        super(context);

        this.context = context;
        this.notification = notification;
        this.closeVisible = closeVisible;
        this.appTerms = appTerms;
        this.notificationSponsorDelegate = notificationSponsorDelegate;
        this.showSponsor = showSponsor;
        this.userAddServ = userAddServ;
    }

    /**
     * The window that is actually on screen. showDialog creates a new one on each call and
     * overwrites this reference, so closeDialog dismisses only the latest one.
     */
    private Dialog dialog;

    public void showDialog() {
        dialog = new Dialog(context);
        // Not cancelable, so back presses and outside touches do not close it; only the exit
        // icon's listener or closeDialog do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.notification_dialog);
        // A transparent window background means only the layout's own drawing is visible, not the
        // default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView imageView = (ImageView) dialog.findViewById(R.id.header_image);
        LatoRegularTextView titel = (LatoRegularTextView) dialog.findViewById(R.id.title);
        LatoRegularTextView subTitel = (LatoRegularTextView) dialog.findViewById(R.id.sub_title);
        sponsorRow = (RelativeLayout) dialog.findViewById(R.id.sponsor);
        sponsorTxt = (TextView) dialog.findViewById(R.id.booker_name);
        ImageView exit = (ImageView) dialog.findViewById(R.id.exit);
        icon = (ImageView) dialog.findViewById(R.id.icon);

        // The sponsor name and icon are filled even when showSponsor is false and the row is
        // hidden further down.
        sponsorTxt.setText(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorName());

        // The timestamp is appended to the URL and also used as the Glide signature below. A new
        // timestamp gives both a new URL and a new cache key, so a changed icon is fetched again,
        // while the same timestamp reuses the cached copy.
        RequestBuilder<Drawable> requestBuilder = Glide
                .with(context)
                .load(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorIcon()
                        + "?=" + userAddServ.getUserAddHeader().getSponsorInfo().getSponsorIconTimeStamp());

        RequestOptions options = new RequestOptions()
                .signature(new ObjectKey(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorIconTimeStamp()));

        // RESOURCE keeps the decoded resource in Glide's disk cache rather than the source data.
        requestBuilder.apply(options)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(icon);

        titel.setText(notification.getTitle());
        subTitel.setText(notification.getText());

        // With "1", a close also passes the notification to SbUtil.editNotification with "1", and
        // this happens after the dismiss. With "0", a close only dismisses. Any other value leaves
        // the exit icon without a listener, so tapping it does nothing.
        if (closeVisible.equals("1")) {
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                    closeDialog();
                    SbUtil.editNotification(context, notification, "1");
                }
            });
        } else if (closeVisible.equals("0")) {
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                    closeDialog();
                }
            });
        }

        // With showSponsor set, a tap on the row reaches the delegate with true. Otherwise the row
        // is set to GONE, so it takes no space, and its listener is cleared.
        if (showSponsor) {
            sponsorRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                    notificationSponsorDelegate.SponsorClicked(true);
                }
            });
        } else {
            sponsorRow.setVisibility(View.GONE);
            sponsorRow.setOnClickListener(null);
        }

        RequestBuilder<Drawable> requestBuilder1 = Glide
                .with(context)
                .load(notification.getIcon());

        // The placeholder shows the default notification drawable until the icon from the
        // notification's URL has loaded.
        RequestOptions options1 = new RequestOptions();
        options1.placeholder(ContextCompat.getDrawable(context, R.drawable.notification_default))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        requestBuilder1.apply(options1).into(imageView);

        // Starts from a copy of the window's current attributes, so only the animation, gravity,
        // height and width change.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.windowAnimations = R.style.AnimationForUserLoginLogoutMenu;
        wmlp.gravity = Gravity.CENTER;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The width is 65% of the screen width in pixels, truncated to an int. For example, 1080
        // px gives 702 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.65f);


        wmlp.width = width;
        // The attributes are applied after show(), so these values replace whatever the window
        // holds at that point.
        dialog.show();
        dialog.getWindow().setAttributes(wmlp);

    }

    /**
     * Does nothing if showDialog has not run yet.
     */
    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

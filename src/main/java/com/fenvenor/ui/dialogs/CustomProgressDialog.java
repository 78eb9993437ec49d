package com.fenvenor.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvenor.R;
import com.fenvenor.databinding.CustomProgressDialogBinding;

/**
 * Full-screen, non-cancelable loading overlay with a star image spinning on a circular path and a
 * message below it.
 */
public class CustomProgressDialog {


    /**
     * Null until the first show. A dismiss before then does nothing.
     */
    private Dialog dialog;
    private Context context;
    private String message;
    private CustomProgressDialogBinding binding;

    public CustomProgressDialog(Context context, String message) {
        this.context = context;
        this.message = message;

    }

    public void show() {
        // The dialog is built once and shown again on later calls, so one overlay is never
        // stacked on another.
        if (dialog == null) {
            // The WideDialog style supplies the base window look; the background and flags below
            // override parts of it.
            dialog = new Dialog(context, R.style.WideDialog);
            binding = CustomProgressDialogBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            // The message is added once, on the first show, so it is fixed for the dialog's life.
            addMessage();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog
                    .getWindow()
                    .setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // Dims what lies behind the overlay to 40%, so the app stays partly visible.
            dialog.getWindow().setDimAmount(0.4f);

            // The back key and outside taps do not close it; only dismiss() does.
            dialog.setCancelable(false);
        }

        // The animation must start before show(); binding is assigned above, so calling
        // setupAnimation earlier would hit a null binding.
        setupAnimation();
        dialog.show();
    }


    /**
     * The check comes first, so a dismiss while the activity is finishing leaves the dialog as it
     * is.
     */
    public void dismiss() {
        // Skip dismissal while the activity is finishing, since its window may already be going
        // away.
        if (!(context instanceof Activity && ((Activity) context).isFinishing())) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * The message goes under the centre image.
     */
    private void addMessage() {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.BELOW, R.id.center);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The gap below the centre image equals the circle radius, half of _90dp.
        params.topMargin = (int) dpToPx(context);
        binding.getRoot().addView(text, params);
    }

    /**
     * This runs on every show, so each call restarts the spin from 0 degrees.
     */
    private void setupAnimation() {
        // The star is lifted one radius above the centre and turned about the centre, so it runs
        // around the circle.
        float radius = dpToPx(context);
        // When the star has no drawable this is zero, and the pivot then rests on the radius
        // alone.
        float starHalfHeight = binding.star.getDrawable() != null ? binding.star.getDrawable().getIntrinsicHeight() / 2f : 0f;
        binding.star.setTranslationY(-radius);
        RotateAnimation animation;
        // Pivot Y is measured from the star's own top. With a half height of 20 px and a radius of
        // 135 px, the pivot is 155 px down. That is where the star's centre sat before the 135 px
        // lift, so the star circles that point.
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.ABSOLUTE, starHalfHeight + radius);
        animation.setInterpolator(new LinearInterpolator());
        // Loops until the dialog is dismissed, one full cycle every 1500 ms.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true);
        animation.setDuration(1500);
        binding.star.startAnimation(animation);
    }

    /**
     * Returns half of the _90dp dimension in pixels, which is used as the circle radius.
     * getDimension already gives pixels, so the COMPLEX_UNIT_PX conversion leaves the value
     * unchanged; e.g. 270 px becomes 135.
     */
    public static float dpToPx(Context context) {
        float valueInDp = context.getResources().getDimension(com.mivovel.R.dimen._90dp);
        Resources r = context.getResources();
        float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, valueInDp, r.getDisplayMetrics());
        return value / 2;
    }
}

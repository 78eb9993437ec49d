package com.fenvenor.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.fenvenor.R;
import com.fenvenor.databinding.CustomProgressDialogBinding;
import com.fenvenor.elements.CircularAnimation;

/**
 * Full-screen, non-cancelable loading overlay with a star image spinning on a circular path.
 */
public class ProgressBarDialog {


    private Dialog dialog;
    private Activity activity;
    private CustomProgressDialogBinding binding;

    public ProgressBarDialog(Activity activity) {
        this.activity = activity;


    }

    public void showDialog() {
        // The WideDialog style supplies the base window look; the background and flags below
        // override parts of it.
        dialog = new Dialog(activity, R.style.WideDialog);
        binding = CustomProgressDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog
                .getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Dims what lies behind the overlay to 40%, so the app stays partly visible.
        dialog.getWindow().setDimAmount(0.4f);

        dialog.setCancelable(false);

        // The animation must start before show(); binding is assigned in showDialog, so calling
        // setupAnimation earlier would hit a null binding.
        setupAnimation();
        dialog.show();
    }


    public void dismiss() {
        // Skip dismissal while the activity is finishing, since its window may already be going
        // away.
        if (!activity.isFinishing()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private void setupAnimation() {
        CircularAnimation animation;
        animation = new CircularAnimation(binding.star, dpToPx(activity));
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

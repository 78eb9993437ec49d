/*
 * Runs a prize wheel in a full-screen, non-cancelable dialog. The wheel image is loaded from the
 * BlackJack data, the first button tap spins it, and the end of the spin turns the same button
 * into a redeem action. The target angle is drawn once per showDialog and kept in random, so the
 * animation and the prize lookup in claimPirze agree. claimPirze picks an entry from the wheel
 * winnings list, shows it through Util.formatMoney with getCurrencyL and getCurrencyR, and stores
 * it in wonAmount. The redeem tap passes wonAmount to the WheelInterface before dismissing. Sounds
 * play only when soundActive equals "1".
 */
package com.brideno.dialogs;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.brideno.R;
import com.brideno.activities.BlackJackActivity;
import com.brideno.databinding.MoneyWheelLayoutBinding;
import com.brideno.util.MediaPlayerPool;
import com.brideno.util.Util;
import com.mivovel.services.BlackJack;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Random;

public class MoneyWheelDialog {
   private BlackJackActivity activity;
   private MoneyWheelLayoutBinding binding;
   private Dialog dialog;
   LinkedHashMap<String, String>  terms;
   BlackJack blackJack;
   WheelInterface wheelInterface;
   String soundActive;
   MediaPlayerPool mediaPlayerPool;
   ObjectAnimator animator;
   Random r = new SecureRandom();
   /**
    * Target rotation in degrees, shared by the spin animation and claimPirze; it is 0 until
    * showDialog draws it.
    */
   int random = 0;
   /**
    * Stays empty until claimPirze runs at the end of the spin; it is the value handed to
    * walletUpdateDelegate.
    */
   String wonAmount ="";

   public MoneyWheelDialog(BlackJackActivity activity, LinkedHashMap<String, String> terms, BlackJack blackJack, WheelInterface wheelInterface, String soundActive, MediaPlayerPool mediaPlayerPool){

       this.activity = activity;
       this.terms = terms;
       this.blackJack = blackJack;
       this.wheelInterface = wheelInterface;
       this.soundActive = soundActive;
       this.mediaPlayerPool = mediaPlayerPool;
   }

    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.5f);
        binding = MoneyWheelLayoutBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        // This later call overrides the setCancelable(true) above, so the dialog ends up
        // non-cancelable and within this class only the redeem tap closes it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.headerTxt.setText(getTerm("wheel_gl"));
        binding.btn.setText(getTerm("wheel_spin"));
        // The timestamp is appended to the URL and also used as Glide's cache signature, so a
        // changed timestamp loads a fresh image instead of the cached one.
        Glide.with(activity).load(blackJack.getWheel_image_url() + "?=" + blackJack.getWheel_image_ts()).signature(new ObjectKey(blackJack.getWheel_image_ts())).into(binding.prizeWheel);
        // four full turns plus a random final angle
        random = r.nextInt(360) + 1440;
        // Rotates from 0 to the drawn angle. For example, random 1605 means four turns plus 165
        // degrees.
        animator = ObjectAnimator.ofFloat(binding.prizeWheel, View.ROTATION, 0f, random);
        // The spin lasts four seconds and eases in and out, so the wheel slows down before
        // stopping on the final angle.
        animator.setDuration(4000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The prize text is set only once the wheel has stopped, so it never shows
                // mid-spin.
                binding.btn.setText(getTerm("wheel_redeem"));
                claimPirze(random);
                // Re-enables the button that was disabled when the spin started.
                binding.btn.setClickable(true);
                if (soundActive.equals("1")) {
                    mediaPlayerPool.playSound(R.raw.wheel_prize_won);
                }
                // Replaces the spin listener, so further taps redeem the prize instead of
                // restarting the animation.
                binding.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        wheelInterface.walletUpdateDelegate(wonAmount);
                        removeDialog();
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });

        // Initial listener that starts the spin; onAnimationEnd swaps it for the redeem listener.
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animator.start();
                // Disabling clicks during the spin stops a second tap from restarting the
                // animator.
                binding.btn.setClickable(false);
                if (soundActive.equals("1")) {
                    mediaPlayerPool.playSound(R.raw.wheel);
                }

            }
        });
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Unlike the other dialogs, this window fills the screen in both directions.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    // Maps the final wheel angle to one of six 60-degree prize segments.
    private void claimPirze(int randomAngle) {
        // Removing the 1440 degrees of full turns leaves a stop angle from 0 to 359, since
        // nextInt(360) yields 0 to 359.
        int random_number = randomAngle - 1440;
        Log.i("random_number", String.valueOf(random_number));
        // Segments are centred on multiples of 60: 30 to 89 picks entry 0, up to 270 to 329 for
        // entry 4. For example, 165 falls in 150 to 209 and picks entry 2. The list needs at least
        // six entries because index 5 is read.
        if (random_number >= 30 && random_number < 90) {
            binding.headerTxt.setText(getTerm("wheel_won") + Util.formatMoney(blackJack.getWheelWinnings().getWheelWinArrayList().get(0).getValue(), blackJack.getCurrencyL(), blackJack.getCurrencyR()));
            wonAmount = blackJack.getWheelWinnings().getWheelWinArrayList().get(0).getValue();


        } else if (random_number >= 90 && random_number < 150) {
            binding.headerTxt.setText(getTerm("wheel_won") + Util.formatMoney(blackJack.getWheelWinnings().getWheelWinArrayList().get(1).getValue(), blackJack.getCurrencyL(), blackJack.getCurrencyR()));
            wonAmount = blackJack.getWheelWinnings().getWheelWinArrayList().get(1).getValue();


        } else if (random_number >= 150 && random_number < 210) {
            binding.headerTxt.setText(getTerm("wheel_won") + Util.formatMoney(blackJack.getWheelWinnings().getWheelWinArrayList().get(2).getValue(), blackJack.getCurrencyL(), blackJack.getCurrencyR()));
            wonAmount = blackJack.getWheelWinnings().getWheelWinArrayList().get(2).getValue();


        }else if (random_number >= 210 && random_number < 270) {
            binding.headerTxt.setText(getTerm("wheel_won") + Util.formatMoney(blackJack.getWheelWinnings().getWheelWinArrayList().get(3).getValue(), blackJack.getCurrencyL(), blackJack.getCurrencyR()));
            wonAmount = blackJack.getWheelWinnings().getWheelWinArrayList().get(3).getValue();


        }else if (random_number >= 270 && random_number < 330) {
            binding.headerTxt.setText(getTerm("wheel_won") + Util.formatMoney(blackJack.getWheelWinnings().getWheelWinArrayList().get(4).getValue(), blackJack.getCurrencyL(), blackJack.getCurrencyR()));
            wonAmount = blackJack.getWheelWinnings().getWheelWinArrayList().get(4).getValue();


        }else if ((random_number >= 330 && random_number <= 360) || (random_number < 30)) {
            binding.headerTxt.setText(getTerm("wheel_won") + Util.formatMoney(blackJack.getWheelWinnings().getWheelWinArrayList().get(5).getValue(), blackJack.getCurrencyL(), blackJack.getCurrencyR()));
            wonAmount = blackJack.getWheelWinnings().getWheelWinArrayList().get(5).getValue();


        }
    }

    public void removeDialog(){
        if(dialog!=null)
            dialog.dismiss();
    }

    /**
     * Returns the mapped text, or the key unchanged when the map is null or holds no non-null
     * entry. For example, a missing "wheel_spin" shows that key on the button.
     */
    private String getTerm(String term) {

        if (terms != null && terms.get(term) != null) {

            return terms.get(term);

        } else {

            return term;

        }
    }
}

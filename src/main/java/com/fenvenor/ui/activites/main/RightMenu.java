/*
 * Drives MainActivity's right-hand drawer menu. Its views are bound from the activity's layout
 * with ButterKnife, then setupMenu fills labels from the app terms map with English fallbacks,
 * shows the wallet and in-play amounts, decides whether the horse-racing row appears and loads the
 * profile picture. Item clicks recolor labels, close the drawer and post a ChangeScreenEventType
 * on the default EventBus, leaving navigation to subscribers. The profile picture is fetched on a
 * background thread and cropped to a rounded shape before it is shown.
 */
package com.fenvenor.ui.activites.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mivovel.services.MainXml;
import com.mivovel.services.SortedData;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.pojo.EventMakeNotification;
import com.fenvenor.pojo.EventRefreshMenu;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.SignInDialogHolder;
import com.fenvenor.ui.activites.MainActivity;

import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class RightMenu {

    /**
     * Filled by ButterKnife.bind in the constructor from the activity's view tree; each view must
     * exist there or binding fails.
     */
    @BindView(R.id.tv_sign_in)
    TextView singIn;
    @BindView(R.id.tv_bracket)
    TextView tvBracket;
    @BindView(R.id.tv_my_bets)
    TextView tvMyBets;
    @BindView(R.id.ivHorseRacing)
    ImageView  ivHorseRacing;
    @BindView(R.id.tvHorseRacing)
    TextView  tvHorseRacing;
    @BindView(R.id.tv_notifications)
    TextView tvNotifications;
    @BindView(R.id.tv_in_play)
    TextView tvInPlay;
    @BindView(R.id.tv_wallet_menu)
    TextView tvWallet;
    @BindView(R.id.tv_in_play_value)
    TextView tvInPlayValue;
    @BindView(R.id.tv_wallet_value)
    TextView tvWalletValue;
    @BindView(R.id.tvNumberNotificationsMenu)
    TextView tvNotificationsNumber;
    @BindView(R.id.tvWonLostBetsNumber)
    TextView tvWonLostBetsNumber;
    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.x_btn)
    ImageView x_btn;
    @BindView(R.id.rl_horse_racing)
    RelativeLayout rlHorseRacing;

    private MainActivity mainActivity;
    private SortedData mainData;
    private TextView tvRightMenuLatestClick;

    /**
     * Written by DownloadFacebookProfilePicture on its worker thread; output is then read on the
     * UI thread in onPostExecute.
     */
    private Bitmap facebookProfileBitmap, output;


    /**
     * The three navigation items share one pattern: close the drawer, mark the clicked label red,
     * reset the other two to white in dark mode or gray otherwise, then post the matching event.
     */
    @OnClick(R.id.tv_my_bets)
    void onMyBetsClick(View view){
        view.startAnimation(new AlphaAnimation(1, 0.2f));
        mainActivity.closeRightDrawer();
        tvMyBets.setTextColor(ContextCompat.getColor(mainActivity, R.color.main_red_color));
        if(SbSettings.getDarkModeOn(mainActivity)) {
            tvBracket.setTextColor(ContextCompat.getColor(mainActivity, R.color.popup_white));
            tvNotifications.setTextColor(ContextCompat.getColor(mainActivity, R.color.popup_white));
        }else{
            tvBracket.setTextColor(ContextCompat.getColor(mainActivity, R.color.main_color_gray_txt));
            tvNotifications.setTextColor(ContextCompat.getColor(mainActivity, R.color.main_color_gray_txt));
        }
        // Navigation happens in whatever subscribes to ChangeScreenEventType on the default
        // EventBus; this class only announces the choice.
        rightMenuClick(ChangeScreenEventType.MenuClickType.MY_BETS);
    }
    @OnClick(R.id.tv_bracket)
    void onBracketClick(View view){
        view.startAnimation(new AlphaAnimation(1, 0.2f));
        mainActivity.closeRightDrawer();
        tvBracket.setTextColor(ContextCompat.getColor(mainActivity, R.color.main_red_color));
        if(SbSettings.getDarkModeOn(mainActivity)) {
            tvMyBets.setTextColor(ContextCompat.getColor(mainActivity, R.color.popup_white));
            tvNotifications.setTextColor(ContextCompat.getColor(mainActivity, R.color.popup_white));
        }else{
            tvMyBets.setTextColor(ContextCompat.getColor(mainActivity, R.color.main_color_gray_txt));
            tvNotifications.setTextColor(ContextCompat.getColor(mainActivity, R.color.main_color_gray_txt));
        }

        rightMenuClick(ChangeScreenEventType.MenuClickType.BRACKET);
    }

    @OnClick(R.id.tv_notifications)
    void onNotificationsClick(View view){
        view.startAnimation(new AlphaAnimation(1, 0.2f));
        mainActivity.closeRightDrawer();
        tvNotifications.setTextColor(ContextCompat.getColor(mainActivity, R.color.main_red_color));
        if(SbSettings.getDarkModeOn(mainActivity)) {
            tvMyBets.setTextColor(ContextCompat.getColor(mainActivity, R.color.popup_white));
            tvBracket.setTextColor(ContextCompat.getColor(mainActivity, R.color.popup_white));
        }else{
            tvMyBets.setTextColor(ContextCompat.getColor(mainActivity, R.color.main_color_gray_txt));
            tvBracket.setTextColor(ContextCompat.getColor(mainActivity, R.color.main_color_gray_txt));
        }

        rightMenuClick(ChangeScreenEventType.MenuClickType.NOTIFICATIONS);
    }

    /**
     * Toggles on the stored registration state. A registered user is logged out, the label returns
     * to the sign-in term, an EventRefreshMenu lets listeners rebuild, the drawer closes and a
     * success message is posted. Otherwise the sign-in dialog opens and the drawer closes.
     */
    @OnClick(R.id.tv_sign_in)
    void onLogoutClick(View view){
        view.startAnimation(new AlphaAnimation(1, 0.2f));
        if(GeneralUtil.isUserRegistered(mainActivity)) {
            singIn.setText(mainData.getAppTerms().get("subMenuSignUp")!=null?mainData.getAppTerms().get("subMenuSignUp"):"Sign in");
            GeneralUtil.logoutUser(mainActivity);
            EventBus.getDefault().post(new EventRefreshMenu());
            // Reuses the close handler with the clicked view, which replays the fade and closes
            // the drawer.
            dismissMenu(view);
            EventBus.getDefault().post(new EventMakeNotification(true, mainData.getAppTerms()!= null && mainData.getAppTerms().get("logoutSuccessful") != null?mainData.getAppTerms().get("logoutSuccessful"):"Logout successful."));
        }else {
            SignInDialogHolder.getInstance().callDialog(mainActivity);
            dismissMenu(view);
        }
    }
    /**
     * Unlike the other items, this neither recolors labels nor closes the drawer.
     */
    @OnClick(R.id.rl_horse_racing)
    void onHorseRacingClick(View view){
        view.startAnimation(new AlphaAnimation(1, 0.2f));
        rightMenuClick(ChangeScreenEventType.MenuClickType.HORSE_RACING);
    }

    @OnClick(R.id.x_btn)
    void dismissMenu(View view){
        view.startAnimation(new AlphaAnimation(1, 0.2f));
        mainActivity.closeRightDrawer();
    }




    public RightMenu(MainActivity mainActivity, SortedData mainData) {
        // Binding comes first because setupMenu writes to the bound views.
        ButterKnife.bind(this, mainActivity);
        this.mainActivity = mainActivity;
        this.mainData = mainData;
        setupMenu(mainActivity, mainData);
    }

    private void rightMenuClick(ChangeScreenEventType.MenuClickType type){
        EventBus.getDefault().post(new ChangeScreenEventType(type));
    }


    /**
     * type selects the label by index: 0 is My Bets, 1 is Bracket and 2 is Notifications; other
     * values change nothing. color is a resolved color value, not a resource id, e.g.
     * colorRightMenuItem(1, Color.RED) turns only Bracket red.
     */
    public void colorRightMenuItem(int type, int color){
        switch (type){
            case 0:
                tvMyBets.setTextColor(color);
                break;
            case 1:
                tvBracket.setTextColor(color);
                break;
            case 2:
                tvNotifications.setTextColor(color);
                break;
        }
    }



    /**
     * Each label takes its text from the app terms map and falls back to a fixed English string
     * when the key is absent, e.g. a missing "menuPicks" entry gives "My Bets".
     */
    public void setupMenu(MainActivity mainActivity, SortedData mainData){

        // The sign-in item reads as logout for registered users and as sign-in otherwise.
        if(GeneralUtil.isUserRegistered(mainActivity)) {
            singIn.setText(mainData.getAppTerms().get("subMenuLogout")!=null?mainData.getAppTerms().get("subMenuLogout"):"Sign Out");
        }else {
            singIn.setText(mainData.getAppTerms().get("subMenuSignUp")!=null?mainData.getAppTerms().get("subMenuSignUp"):"Sign in");
        }
        tvMyBets.setText(mainData.getAppTerms().get("menuPicks")!=null?mainData.getAppTerms().get("menuPicks"):"My Bets");
        tvBracket.setText(mainData.getAppTerms().get("menuBracket")!=null?mainData.getAppTerms().get("menuBracket"):"Bracket");
        tvNotifications.setText(mainData.getAppTerms().get("headNotification")!=null?mainData.getAppTerms().get("headNotification"):"Notifications");
        tvInPlay.setText(mainData.getAppTerms().get("subMenuInPlay")!=null?mainData.getAppTerms().get("subMenuInPlay"):"In Play");
        tvWallet.setText(mainData.getAppTerms().get("subMenuWallet")!=null?mainData.getAppTerms().get("subMenuWallet"):"Wallet");
        // Amounts are formatted with the app currency and then passed through parseMoneyBet;
        // updateWalletInfo uses formatMoney alone.
        tvInPlayValue.setText(SbUtil.parseMoneyBet(SbUtil.formatMoney(SbUtil.getInPlayMoney(mainActivity), GeneralUtil.getAppCurrency(mainActivity))));
        tvWalletValue.setText(SbUtil.parseMoneyBet(SbUtil.formatMoney(SbSettings.getWalletAmount(mainActivity), GeneralUtil.getAppCurrency(mainActivity))));

        UserAddServ userAddServ = GeneralUtil.getUserAddServ(mainActivity);
        MainXml mainXml = GeneralUtil.getMainXml(mainActivity);
        // The horse-racing row is shown only when userAddServ exists, its RaceBookSportsBook value
        // is "1" and the header's race book URL is non-empty. When userAddServ is null, the row's
        // visibility is left as it was.
        if(userAddServ!=null){
            if(userAddServ.getUserInfo().getRaceBookSportsBook().equals("1")){
                if(!mainXml.getHeader().getRaceBookUrl().isEmpty()){
                    tvHorseRacing.setText(mainData.getAppTerms().get("horse_racing")!=null?mainData.getAppTerms().get("horse_racing"):"");
                    // Glide loads the bundled icon and caches the transformed resource on disk.
                    Glide.with(mainActivity)
                            .load(R.drawable.racebook_icon)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(ivHorseRacing);
                    rlHorseRacing.setVisibility(View.VISIBLE);
                }else {
                    rlHorseRacing.setVisibility(View.GONE);
                }
            }else {
                rlHorseRacing.setVisibility(View.GONE);
            }
        }


        // An empty stored picture URL means there is no picture, so the default avatar is used.
        // Otherwise the download runs on the thread-pool executor, in parallel with other
        // AsyncTasks rather than on the default serial one.
        if (!SbSettings.getFacebookProfilePicture(mainActivity).equals("")) {
            RightMenu.DownloadFacebookProfilePicture downloadFacebookProfilePicture = new RightMenu.DownloadFacebookProfilePicture();
            downloadFacebookProfilePicture.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, SbSettings.getFacebookProfilePicture(mainActivity));
        }else{
            ivProfile.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.right_menu_avatar));
        }
    }

    /**
     * Zero hides the badge with INVISIBLE, which keeps its layout space; any other value,
     * negatives included, is shown as text.
     */
    public void setNotificationsNumber(int notificationsNumber) {
        if(notificationsNumber==0)
            tvNotificationsNumber.setVisibility(View.INVISIBLE);
        else {
            tvNotificationsNumber.setText(String.valueOf(notificationsNumber));
            tvNotificationsNumber.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same rule as the notifications badge, applied to the won/lost bets count.
     */
    public void setWonLostBetsNumber(int wonLostbetsNumber) {
        if(wonLostbetsNumber==0)
            tvWonLostBetsNumber.setVisibility(View.INVISIBLE);
        else {
            tvWonLostBetsNumber.setText(String.valueOf(wonLostbetsNumber));
            tvWonLostBetsNumber.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Refreshes the two amounts without the parseMoneyBet step used in setupMenu.
     */
    public void updateWalletInfo(){
        tvInPlayValue.setText(SbUtil.formatMoney(SbUtil.getInPlayMoney(mainActivity), GeneralUtil.getAppCurrency(mainActivity)));
        tvWalletValue.setText(SbUtil.formatMoney(SbSettings.getWalletAmount(mainActivity), GeneralUtil.getAppCurrency(mainActivity)));
    }

    /**
     * An inner class, so it can write the enclosing menu's bitmap fields and ivProfile. The result
     * travels through output rather than the returned String, which is always null.
     */
    public class DownloadFacebookProfilePicture extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... args) {
            String imageURL = args[0];


            try {
                URL url = new URL(imageURL);
                // If the stream cannot be decoded the bitmap is null and the next line throws. The
                // catch logs it, and output keeps its previous value, which is null on the first
                // run.
                facebookProfileBitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());


                //Create a new image bitmap and attach a brand new canvas to it
                output = Bitmap.createBitmap(facebookProfileBitmap.getWidth(), facebookProfileBitmap.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(output);

                Paint paint = new Paint();
                final Rect rect = new Rect(0, 0, facebookProfileBitmap.getWidth(), facebookProfileBitmap.getHeight());
                final RectF rectF = new RectF(rect);
                // The corner radius is half the width, using integer division. A 200x200 image
                // gives radius 100 and a full circle, while 200x300 gives a pill shape.
                final float roundPx = facebookProfileBitmap.getWidth()/2;
                paint.setAntiAlias(true);
                // Starts from a fully transparent canvas so pixels outside the rounded shape stay
                // clear.
                canvas.drawARGB(0, 0, 0, 0);
                canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

                // SRC_IN keeps the photo's pixels only where the rounded shape was drawn, cropping
                // the photo to that shape.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(facebookProfileBitmap, rect, rect, paint);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread, where touching the ImageView is allowed; a failed first
            // download passes null here, which leaves the view empty.
            ivProfile.setImageBitmap(output);
        }


    }

    /**
     * Resets only the My Bets label to gray, and only once tvRightMenuLatestClick has been set.
     */
    public void clearMenuClick(){
        if(null!=tvRightMenuLatestClick){
            tvMyBets.setTextColor(ContextCompat.getColor(mainActivity,R.color.main_color_gray_txt));
        }

    }

}

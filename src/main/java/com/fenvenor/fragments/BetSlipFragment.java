/*
 * Drives the parlay bet slip screen: it lists the games held in MyApplication's shared bet-slip
 * list, multiplies their selected odds into one combined odd, and turns the stake typed into
 * betAmount into a potential win shown on two alternative bet buttons. The owning dialog passes in
 * straight-bet totals through updateStraightWageramounts. Both that method and the text watcher
 * rebuild the same labels from the shared fields betAmountParlay, straightBetsBettingSum,
 * straightBetsWinSum and wagerOdd. A button tap runs checks, builds a Wager and hands it to
 * UserBet, which reports back through delegate; on success the global slip is cleared and the
 * wallet and activity are refreshed.
 */
package com.fenvenor.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mivovel.R;
import com.mivovel.main.AsyncBetResponse;
import com.mivovel.main.UserBet;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.services.Game;
import com.mivovel.services.MainXml;
import com.mivovel.services.Odd;
import com.mivovel.services.UserAddServ;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbConstants;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.activities.WebActivity;
import com.fenvenor.adapters.betslip.BetSlipItem;
import com.fenvenor.adapters.betslip.BetslipHolderAdapter;
import com.fenvenor.adapters.games.HomeGamesAdapter;
import com.fenvenor.databinding.FragmentBetSlipBinding;
import com.fenvenor.dialogfragments.BetSlipDialogFragment;
import com.fenvenor.dialogs.LoginMainDialog;
import com.brideno.util.SafeClickListener;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Implements AsyncBetResponse so it can pass itself to UserBet and receive the server result in
 * delegate.
 */
public class BetSlipFragment extends Fragment implements AsyncBetResponse {

    FragmentBetSlipBinding binding;
    /**
     * Set from outside through setHolderAdapter and stays null until then; delegate checks for
     * null before refreshing its pages.
     */
    BetslipHolderAdapter betslipHolderAdapter;
    ArrayList<Game> games;
    HomeGamesAdapter homeGamesAdapter;
    /**
     * Product of the selected odds of every game in the slip, starting from 1 so that an empty
     * slip gives a combined odd of 1. It is recomputed in setupinitialTexts and
     * updateStraightWageramounts.
     */
    float wagerOdd = 1;
    /**
     * Holds the last Wager sent, so delegate can store it and read its stake once the asynchronous
     * reply arrives; a new send replaces it.
     */
    Wager wager;
    float tempMoney = 1;
    BetSlipDialogFragment betSlipDialogFragment;
    MainXml mainXml;

    /**
     * Totals of the straight bets, supplied only through updateStraightWageramounts; they are
     * added to the parlay stake for the wallet check and the button labels.
     */
    float straightBetsBettingSum = 0;
    float straightBetsWinSum = 0;

    boolean straightWagerEnabled = false;
    boolean parlayEnabled = false;

    String winAmountParlayTxt = "";
    float winBetAmount = 0;

    /**
     * Wallet balance parsed once in onCreateView; later wallet changes are not read back into this
     * field while the view exists.
     */
    float tempWallet = 0;
    /**
     * Whole-number parlay stake taken from the betAmount field by the text watcher, or 0 when the
     * field cannot be parsed.
     */
    float betAmountParlay = 0;
    /**
     * Full return (stake times combined odd) that is formatted with two decimals and sent as the
     * wager's win amount.
     */
    float winAmountParlayForServer = 0;
    /**
     * Win shown to the user: the full return when SbSettings.getWinType is false, or the return
     * minus the stake when it is true.
     */
    float winAmountparlayForUser = 0;

    UserAddServ userAdd;
    /**
     * Kept in a field so setupinitialTexts can remove the earlier watcher before adding a new one.
     */
    TextWatcher betAmountWatcher;

    public static BetSlipFragment newInstance(String param1, String param2) {
        BetSlipFragment fragment = new BetSlipFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentBetSlipBinding.inflate(getLayoutInflater(), container, false);
        // mainXml must be read before prepareSponsorAndBettingButton, which picks the bottom
        // layout from its parlay design flag.
        mainXml = ((MainXml) MyApplication.getInstance().get("mainXml"));

        tempWallet = Float.parseFloat(SbSettings.getWalletAmount(getContext()));
        prepareSponsorAndBettingButton();
        // prepareAdapter has to run before addData, because addData adds items to
        // homeGamesAdapter, which is created here.
        prepareAdapter();
        addData();
        setupinitialTexts();
        // Both bet holders run the same send logic; prepareSponsorAndBettingButton decides which
        // bottom layout is visible.
        binding.betHolder1.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkAllStuffAndSendBet();
            }
        });
        binding.betHolder2.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkAllStuffAndSendBet();
            }
        });

        // The tutorial balloon shows once: only when getUserR is not "0" and the in-memory flag is
        // still false. Both the in-memory flag and the stored setting are set before it is shown,
        // so later openings of the slip skip it.
        if (!SbSettings.getUserR(getContext()).equals("0") && !(boolean) MyApplication.getInstance().get(Constants.tutorialFifthShown)) {

            MyApplication.getInstance().set(Constants.tutorialFifthShown, true);
            SbSettings.setTutorialFifth(getContext(), true);

            // The balloon closes by itself after 6000 ms or when tapped, and fades in and out.
            Balloon balloon = new Balloon.Builder(getContext()).setText_2(Util.getTerm(Constants.tutorial_text_5)).setTextSize_2(17f).setCornerRadius_2(5f).setPadding(5).setAutoDismissDuration_2(6000L).setDismissWhenClicked_2(true).setBalloonAnimation_2(BalloonAnimation.FADE).setBackgroundColor_2(ContextCompat.getColor(getContext(), R.color.blue_btn)).build();
            // Waits 4000 ms before anchoring the balloon above the stake field.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    balloon.showAlignTop(binding.betAmount);
                }
            }, 4000);
        }
        return binding.getRoot();
    }

    /**
     * Picks one of two bottom layouts and loads a sponsor banner into it. Each step walks the
     * sponsor data from userAddServ down to the parlay sponsor, and a missing link at any level
     * falls back to showing bottomSecond and hiding bottomFirst. A parlay design of "1" uses
     * bottomFirst with banner1; any other value uses bottomSecond with banner2.
     */
    private void prepareSponsorAndBettingButton() {

        userAdd = ((UserAddServ) MyApplication.getInstance().get("userAddServ"));
        if (userAdd != null) {
            if (userAdd.getUserAddHeader().getSponsorBetSlip() != null) {
                if (userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor() != null) {
                    if (mainXml != null) {
                        if (mainXml.getHeader().getParlayDesign().equals("1")) {
                            // Without real money enabled, or without the banner, only the sponsor
                            // image is hidden; bottomFirst and bottomSecond keep the visibility
                            // they have in the layout.
                            if (SbUtil.isRealMoneyEnabled(getContext(), userAdd)) {

                                if (userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner1() != null) {
                                    binding.bottomSecond.setVisibility(View.GONE);
                                    binding.bottomFirst.setVisibility(View.VISIBLE);
                                    // The banner timestamp is appended to the URL and also used as
                                    // the Glide signature, so Glide's cache key changes when the
                                    // timestamp changes. A new timestamp therefore makes Glide
                                    // load again instead of reusing the cached image.
                                    Glide.with(getContext()).load(userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner1().getBannerUrl() + "?=" + userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner1().getBannerTs()).signature(new ObjectKey(userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner1().getBannerTs())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.sponsorHolder1);
                                    binding.sponsorHolder1.setOnClickListener(new SafeClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            // A tap on the banner opens the sponsor URL, either in
                                            // the app's WebActivity or in an outside app,
                                            // depending on getSponsorWebViewDroid.
                                            openWeb(getContext(), userAdd.getUserAddHeader().getSponsorWebViewDroid(), userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getSponsorUrl());

                                        }
                                    });

                                } else {
                                    binding.sponsorHolder1.setVisibility(View.GONE);
                                }
                            } else {
                                binding.sponsorHolder1.setVisibility(View.GONE);
                            }


                        } else {
                            // Mirrors the parlay design "1" branch, but with banner2,
                            // sponsorHolder2 and bottomSecond.
                            if (SbUtil.isRealMoneyEnabled(getContext(), userAdd)) {
                                if (userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner2() != null) {
                                    binding.bottomSecond.setVisibility(View.VISIBLE);
                                    binding.bottomFirst.setVisibility(View.GONE);
                                    Glide.with(getContext()).load(userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner2().getBannerUrl() + "?=" + userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner2().getBannerTs()).signature(new ObjectKey(userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner2().getBannerTs())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.sponsorHolder2);
                                    binding.sponsorHolder2.setOnClickListener(new SafeClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            openWeb(getContext(), userAdd.getUserAddHeader().getSponsorWebViewDroid(), userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getSponsorUrl());

                                        }
                                    });
                                } else {
                                    binding.sponsorHolder2.setVisibility(View.GONE);
                                }
                            } else {
                                binding.sponsorHolder2.setVisibility(View.GONE);
                            }


                        }
                    } else {
                        binding.bottomSecond.setVisibility(View.VISIBLE);
                        binding.bottomFirst.setVisibility(View.GONE);
                    }
                } else {
                    //nema parlay sponzora
                    binding.bottomSecond.setVisibility(View.VISIBLE);
                    binding.bottomFirst.setVisibility(View.GONE);
                }
            } else {
                binding.bottomSecond.setVisibility(View.VISIBLE);
                binding.bottomFirst.setVisibility(View.GONE);
            }
        } else {
            binding.bottomSecond.setVisibility(View.VISIBLE);
            binding.bottomFirst.setVisibility(View.GONE);
        }

    }

    /**
     * Decodes the URL from its percent-encoded form first, so for example "%3A" becomes ":". The
     * decoded URL is then opened either in WebActivity or through an ACTION_VIEW intent, depending
     * on openBrowser.
     */
    private void openWeb(Context context, String openBrowser, String url) {
        String decodedUrl = "";
        // Java always supports UTF-8, so this catch is there only because URLDecoder.decode
        // declares the exception.
        try {
            decodedUrl = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only the exact string "1" opens the in-app WebActivity, with the link in the "web_link"
        // extra; any other value uses an outside app.
        if (openBrowser.equals("1")) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("web_link", decodedUrl);
            startActivity(intent);
        } else {
            try {
                // The "openedBrowser" flag is set in MyApplication before leaving the app. The try
                // block catches failures such as no app being able to handle the URI, so the tap
                // then does nothing.
                MyApplication.getInstance().set("openedBrowser", true);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(decodedUrl));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Resets the slip to its no-stake state. It recomputes the combined odd, sets the static
     * labels, and attaches a fresh stake watcher. The watcher calls this method again whenever the
     * stake and the straight total are both zero.
     */
    private void setupinitialTexts() {
        wagerOdd = 1;

        // Combined odd example: selected odds formatted as 2.00 and 1.50 give 1 × 2.00 × 1.50 =
        // 3.0. A game whose odd fails to parse is skipped, so its factor is left out of the
        // product.
        for (int i = 0; i < MyApplication.getBetSlipGames().size(); i++) {
            try {
                wagerOdd = wagerOdd * Float.parseFloat(SbUtil.formatOddsForBackground(getContext(), MyApplication.getBetSlipGames().get(i).getSelectedBetOdd(), 2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        binding.wagerTxt.setText(Util.getTerm("wagersRisk"));
        binding.toWinTxt.setText(Util.getTerm("to_win_txt"));
        binding.numOfGames.setText(String.valueOf(MyApplication.getBetSlipGames().size()) + " " + Util.getTerm(Constants.games_in_parlay_text));

        binding.oddAmount.setText(Util.getTerm("odd_value_txt") + " " + SbUtil.formatDecimalOdds(getContext(), wagerOdd));
        float tempNum = 1;
        betAmountParlay = tempNum;
        // A one-unit stake is used to prefill the server win. With US odds the product goes
        // through SbUtil.roundMoney first, and the raw product is used otherwise. This value is
        // left in place after betAmountParlay is reset below.
        winAmountParlayForServer = tempNum * (SbSettings.getOddType(getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(wagerOdd) : wagerOdd);

        binding.betHolder1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayscale2));
        binding.betHolder2.setBackground(ContextCompat.getDrawable(getContext(), com.fenvenor.R.drawable.rounded_bet));

        // With a stake of 1 and an odd of 3.0, a true win type gives 3.0 − 1 = 2.0, and false
        // gives 3.0.
        if (SbSettings.getWinType(getContext())) {
            winAmountparlayForUser = (betAmountParlay * (SbSettings.getOddType(getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(wagerOdd) : wagerOdd)) - betAmountParlay;
            // Any comma produced by formatString is replaced with a dot, so amounts show a dot
            // whatever the locale.
            winAmountParlayTxt = SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), winAmountparlayForUser).replace(",", ".");

        } else if (!SbSettings.getWinType(getContext())) {
            winAmountparlayForUser = (betAmountParlay * (SbSettings.getOddType(getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(wagerOdd) : wagerOdd));
            winAmountParlayTxt = SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), winAmountparlayForUser).replace(",", ".");

        }
        // In the no-stake state the win label shows only the currency, not the one-unit amount
        // computed above.
        binding.winAmount.setText((String) MyApplication.getInstance().get("mainCurrency"));

        binding.betTxt1.setText(Util.getTerm(Constants.enter_wager_txt));
        binding.betTxt2.setText(Util.getTerm(Constants.enter_wager_txt));

        // The stake and user win go back to zero so the send checks and the labels treat the slip
        // as having no parlay money.
        betAmountParlay = 0;
        winAmountparlayForUser = 0;

        // The watcher calls this method again, so the previous watcher is removed first and only
        // one stays on the field.
        binding.betAmount.removeTextChangedListener(betAmountWatcher);
        binding.betAmount.addTextChangedListener(betAmountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                try {
                    // Integer.parseInt accepts only whole numbers. Blank text, text with a decimal
                    // point such as "10.5", or text too large for an int throws and goes to the
                    // catch block.
                    betAmountParlay = Integer.parseInt(text.toString().trim());
                    // Parlay stake and straight total together are compared with the wallet. For
                    // example, a wallet of 50, straight bets of 30 and a stake of 25 give 55 > 50,
                    // so the buttons turn grey and show the over-wallet message.
                    if (betAmountParlay + straightBetsBettingSum > tempWallet) {
                        binding.betTxt1.setText(Util.getTerm("amountBiggerWallet"));
                        binding.betTxt2.setText(Util.getTerm("amountBiggerWallet"));
                        binding.betTxt1.setTextColor(ContextCompat.getColor(getContext(), R.color.grayscale1));
                        binding.betTxt2.setTextColor(ContextCompat.getColor(getContext(), R.color.grayscale1));
                        binding.betHolder1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayscale7));
                        binding.betHolder2.setBackground(ContextCompat.getDrawable(getContext(), com.fenvenor.R.drawable.rounded_bet_money));
                    } else {
                        // With a stake of 10 and a combined odd of 3.0 this is 30.0. It is then
                        // formatted as "30.00" when the wager is built.
                        winAmountParlayForServer = betAmountParlay * (SbSettings.getOddType(getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(wagerOdd) : wagerOdd);
                        if (SbSettings.getWinType(getContext())) {
                            winAmountparlayForUser = (betAmountParlay * (SbSettings.getOddType(getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(wagerOdd) : wagerOdd)) - betAmountParlay;
                            winAmountParlayTxt = SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), winAmountparlayForUser).replace(",", ".");

                        } else if (!SbSettings.getWinType(getContext())) {
                            winAmountparlayForUser = (betAmountParlay * (SbSettings.getOddType(getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(wagerOdd) : wagerOdd));
                            winAmountParlayTxt = SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), winAmountparlayForUser).replace(",", ".");

                        }

                        binding.betTxt1.setTextColor(ContextCompat.getColor(getContext(), com.fenvenor.R.color.white));
                        binding.betTxt2.setTextColor(ContextCompat.getColor(getContext(), com.fenvenor.R.color.white));
                        binding.betHolder1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green));
                        binding.betHolder2.setBackground(ContextCompat.getDrawable(getContext(), com.fenvenor.R.drawable.rounded_bet_green));
                        binding.winAmount.setText(winAmountParlayTxt);

                        // The button label is split on spaces, and only its first two words are
                        // used. The amount goes after the first word, and "s" goes after the
                        // second when straight bets exist. A label with fewer than two words
                        // leaves the button text as it was.
                        String[] textSTr = Util.getTerm("place_bet_btn").split("\\ ");
                        if (straightBetsBettingSum > 0) {
                            if (textSTr != null && textSTr.length > 1) {

                                // The label shows the total stake (parlay plus straight) and the
                                // combined win (straight win plus parlay user win). The line break
                                // comes from "<br>", because Html.fromHtml treats "\n" as ordinary
                                // whitespace.
                                binding.betTxt1.setText(Html.fromHtml(textSTr[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betAmountParlay + straightBetsBettingSum).replace(",", ".")
                                        + "\n" + textSTr[1] + (straightBetsBettingSum > 0 ? "s" : "") + " <br>" + "<b>"
                                        + Util.getTerm("to_win_txt")
                                        + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), straightBetsWinSum + winAmountparlayForUser).replace(",", ".") + "</b>"));
                                binding.betTxt2.setText(Html.fromHtml(textSTr[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betAmountParlay + straightBetsBettingSum).replace(",", ".")
                                        + "\n" + textSTr[1] + (straightBetsBettingSum > 0 ? "s" : "") + " <br>" + "<b>"
                                        + Util.getTerm("to_win_txt")
                                        + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), straightBetsWinSum + winAmountparlayForUser).replace(",", ".") + "</b>"));
                            }
                        } else if (betAmountParlay > 0) {
                            if (textSTr != null && textSTr.length > 1) {

                                binding.betTxt1.setText(Html.fromHtml(textSTr[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betAmountParlay + straightBetsBettingSum).replace(",", ".")
                                        + "\n" + textSTr[1] + (straightBetsBettingSum > 0 ? "s" : "") + " <br>" + "<b>"
                                        + Util.getTerm("to_win_txt")
                                        + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), straightBetsWinSum + winAmountparlayForUser).replace(",", ".") + "</b>"));
                                binding.betTxt2.setText(Html.fromHtml(textSTr[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betAmountParlay + straightBetsBettingSum).replace(",", ".")
                                        + "\n" + textSTr[1] + (straightBetsBettingSum > 0 ? "s" : "") + " <br>" + "<b>"
                                        + Util.getTerm("to_win_txt")
                                        + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), straightBetsWinSum + winAmountparlayForUser).replace(",", ".") + "</b>"));
                            }
                        } else {
                            // Reached when the parsed stake is 0 and there are no straight bets,
                            // for example when "0" is typed. The screen goes back to its no-stake
                            // state and the watcher is replaced.
                            setupinitialTexts();
                        }


                    }

                } catch (Exception e) {
                    // When the field cannot be parsed, the parlay part counts as zero. The labels
                    // are then rebuilt from the straight totals alone, or the no-stake state is
                    // restored when there are none.
                    betAmountParlay = 0;
                    winAmountparlayForUser = 0;
                    binding.winAmount.setText((String) MyApplication.getInstance().get("mainCurrency"));

                    String[] textSTr = Util.getTerm("place_bet_btn").split("\\ ");
                    if (straightBetsBettingSum > 0) {
                        if (textSTr != null && textSTr.length > 1) {

                            binding.betTxt1.setText(Html.fromHtml(textSTr[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betAmountParlay + straightBetsBettingSum).replace(",", ".")
                                    + "\n" + textSTr[1] + (straightBetsBettingSum > 0 ? "s" : "") + " <br>" + "<b>"
                                    + Util.getTerm("to_win_txt")
                                    + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), straightBetsWinSum + winAmountparlayForUser).replace(",", ".") + "</b>"));
                            binding.betTxt2.setText(Html.fromHtml(textSTr[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betAmountParlay + straightBetsBettingSum).replace(",", ".")
                                    + "\n" + textSTr[1] + (straightBetsBettingSum > 0 ? "s" : "") + " <br>" + "<b>"
                                    + Util.getTerm("to_win_txt")
                                    + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), straightBetsWinSum + winAmountparlayForUser).replace(",", ".") + "</b>"));
                        }
                    } else if (betAmountParlay > 0) {
                        if (textSTr != null && textSTr.length > 1) {

                            binding.betTxt1.setText(Html.fromHtml(textSTr[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betAmountParlay + straightBetsBettingSum).replace(",", ".")
                                    + "\n" + textSTr[1] + (straightBetsBettingSum > 0 ? "s" : "") + " <br>" + "<b>"
                                    + Util.getTerm("to_win_txt")
                                    + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), straightBetsWinSum + winAmountparlayForUser).replace(",", ".") + "</b>"));
                            binding.betTxt2.setText(Html.fromHtml(textSTr[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betAmountParlay + straightBetsBettingSum).replace(",", ".")
                                    + "\n" + textSTr[1] + (straightBetsBettingSum > 0 ? "s" : "") + " <br>" + "<b>"
                                    + Util.getTerm("to_win_txt")
                                    + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), straightBetsWinSum + winAmountparlayForUser).replace(",", ".") + "</b>"));
                        }
                    } else
                        setupinitialTexts();

                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a user statistic each time the slip becomes visible.
        SbUtil.collectUserStats(getContext(), "1", "30");

    }

    /**
     * Checks run in a fixed order before a request is sent: login, stake text, frozen odds, then
     * the money mix. The money mix picks type "4" when both parlay and straight money exist and
     * "2" for parlay alone. When only straight money exists, none of the branches runs and nothing
     * is sent from here.
     */
    private void checkAllStuffAndSendBet() {

        // A user flag of "0" opens the login dialog instead of any bet.
        if (SbSettings.getUserR(getContext()).equals("0")) {
            new LoginMainDialog(getActivity()).showDialog();
        } else if (binding.betAmount.getText().toString().length() == 0 || Util.checkAmountBiggerThenZero(binding.betAmount.getText().toString())) {
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), Util.getTerm(Constants.parlay_amount), binding.rlNotification, 3000);
        } else {
            // A frozen odd anywhere in the slip blocks sending until it is removed.
            if (checkIfOddsAreFrozen()) {
                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), Util.getTerm("remove_frozen_odds"), binding.rlNotification, 3000);
            } else {

                //we have both parlay money and straight bets money
                if (betAmountParlay > 0 && straightBetsBettingSum > 0) {
                    wager = new Wager();

                    // The win uses String.format with Locale.US and two decimals, for example
                    // 75.00, so a comma-decimal locale still sends a dot.
                    wager.setMoneyWin(String.format(Locale.US, "%.2f", winAmountParlayForServer));
                    // The stake is sent as the raw field text with ".00" appended, so "25" becomes
                    // "25.00".
                    wager.setMoneyBet(binding.betAmount.getText().toString() + ".00");
                    // The unrounded combined odd is sent as a float string; for example, 3.0
                    // becomes "3.0".
                    wager.setOddAmount(String.valueOf(wagerOdd));
                    // The wager takes the shared bet-slip list itself as its bets.
                    wager.setAllBets(MyApplication.getBetSlipGames());
                    // A zero odd in the wager stops the send and shows an error instead.
                    if (Util.checkIfSomeOddIsZero(wager))
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), Util.getTerm("bet_odd_zero"), binding.rlNotification, 3000);
                    else {
                        // UserBet gets this fragment as its callback, and the progress bar shown
                        // next is removed at the start of delegate.
                        new UserBet(getContext(), wager, "4", this, Util.getTerm("something_is_wrong"));
                        ((MainActivity) getActivity()).showProgressBar();
                    }
                    //we have only parlay money, so send parlay bet
                } else if (betAmountParlay > 0 && straightBetsBettingSum == 0) {
                    wager = new Wager();
                    wager.setMoneyWin(String.format(Locale.US, "%.2f", winAmountParlayForServer));
                    wager.setMoneyBet(binding.betAmount.getText().toString() + ".00");
                    wager.setOddAmount(String.valueOf(wagerOdd));
                    wager.setAllBets(MyApplication.getBetSlipGames());
                    if (Util.checkIfSomeOddIsZero(wager))
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), Util.getTerm("bet_odd_zero"), binding.rlNotification, 3000);
                    else {
                        new UserBet(getContext(), wager, "2", this, Util.getTerm("something_is_wrong"));
                        ((MainActivity) getActivity()).showProgressBar();
                    }
                } else if (betAmountParlay == 0 && straightBetsBettingSum == 0) {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), Util.getTerm(Constants.parlay_amount), binding.rlNotification, 3000);
                }

            }

        }


    }

    /**
     * Walks every game's grouped odds and returns true as soon as any odd is marked frozen. The
     * break leaves only the current list, but the result cannot go back to false.
     */
    private boolean checkIfOddsAreFrozen() {
        boolean frozen = false;
        for (Game item : MyApplication.getBetSlipGames()) {
            //Iterate through the map of category, odds.
            for (Map.Entry<String, ArrayList<Odd>> entry : item.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                ArrayList<Odd> array = entry.getValue();
                //Iterate over odds per category
                for (Odd odd : array) {
                    if (odd.isFrozen()) {
                        frozen = true;
                        break;
                    }
                }

            }
        }
        return frozen;
    }

    /**
     * Adds one BetSlipItem per game in the shared slip, in list order.
     */
    private void addData() {
        for (Game item : MyApplication.getBetSlipGames()) {
            homeGamesAdapter.addItem(new BetSlipItem(item));
        }
    }

    /**
     * Builds a new adapter each time, so calling update replaces the list instead of adding to it.
     * It uses a one-column grid.
     */
    private void prepareAdapter() {
        homeGamesAdapter = new HomeGamesAdapter(this);
        homeGamesAdapter.clearList();
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());

        binding.recycler.setAdapter(homeGamesAdapter);
    }

    /**
     * Handles the reply from UserBet. "OK" finishes the bet. Text containing "WARNING" carries
     * comma-separated arguments for the slip games. Any other text is shown as the error message.
     */
    @Override
    public void delegate(String resultBet, String betType) {
        ((MainActivity) getActivity()).removeProgressbar();
        if (resultBet.equals("OK")) {
            // Type "4" logs the straight event as well; the parlay event below is logged for every
            // successful bet.
            if (betType.equals("4")) {
                AppsFlyerLib.getInstance().logEvent(getContext(), "Pregame Bet - Straight", null);
            }

            AppsFlyerLib.getInstance().logEvent(getContext(), "Pregame bet - Parlay", null);
            // Replacing the shared slip with an empty list clears the bet slip for the rest of the
            // app.
            MyApplication.setBetSlipGames(new ArrayList<>());
            // The first-bet event is logged to Firebase only once, because the stored flag is set
            // before the event.
            if (!SbSettings.alreadyHasFirstBet(getContext())) {
                SbSettings.saveFirstBet(getActivity(), true);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.METHOD, "user_bet");
                FirebaseAnalytics.getInstance(getContext()).logEvent("first_bet", bundle);
            }
            // Uses the wager field, which still holds the wager that was just sent.
            SbUtil.addWagerToWagers(getContext(), wager);

            if (betType.equals("4")) {
                // For type "4" the parlay stake and the straight total are summed before the
                // wallet update. For example, "25.00" plus 30 gives "55.0". A parse failure skips
                // the wallet update silently.
                try {
                    float temp = Float.parseFloat(wager.getMoneyBet());
                    temp = temp + straightBetsBettingSum;
                    SbUtil.newWalletAmount(getContext(), String.valueOf(temp));
                } catch (Exception e) {
                }
            } else
                SbUtil.newWalletAmount(getContext(), wager.getMoneyBet());
            ((MainActivity) getActivity()).updateWallet();
            ((MainActivity) getActivity()).handleParlayHolder(null);
            ((MainActivity) getActivity()).setupBallonNotification();
            // The success message is shown in the activity's notification area, because the dialog
            // holding this fragment is dismissed just after.
            SbUtil.makeNotification(GFMinimalNotificationStyle.SUCCESS, getContext(), Util.getTerm("bet_place_confirm"), ((MainActivity) getActivity()).getRlNotification(), 5000);
            if (betSlipDialogFragment != null)
                betSlipDialogFragment.dismissAllowingStateLoss();
        } else if (resultBet.contains("WARNING")) {
            // For example, "WARNING 12,34" becomes "12,34" and then the array ["12", "34"], which
            // is passed to Util.changePassedBetSlipGames. Pages 0 and 1 of the holder adapter are
            // refreshed afterwards.
            String arguments = resultBet.replace("WARNING", "").trim();
            String[] splittedArguments = arguments.split(",");
            if (splittedArguments != null && splittedArguments.length > 0) {
                Util.changePassedBetSlipGames(splittedArguments);
                if (betslipHolderAdapter != null) {
                    betslipHolderAdapter.updateFragments(0);
                    betslipHolderAdapter.updateFragments(1);
                }
            }
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), Util.getTerm("game_already_progress"), binding.rlNotification, 3000);
        } else {
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), resultBet, binding.rlNotification, 3000);
        }
    }

    /**
     * Stores the dialog that hosts this fragment, so it can be closed after a successful bet or
     * when one game remains.
     */
    public void setHolder(BetSlipDialogFragment betSlipDialogFragment) {
        this.betSlipDialogFragment = betSlipDialogFragment;
    }

    public void setHolderAdapter(BetslipHolderAdapter betslipHolderAdapter) {
        this.betslipHolderAdapter = betslipHolderAdapter;
    }

    /**
     * Rebuilds the list from the shared slip after its contents change elsewhere.
     */
    public void update() {
        prepareAdapter();
        addData();
    }

    /**
     * A parlay needs more than one game, so the hosting dialog is closed when the slip drops to
     * exactly one game.
     */
    public void handleOneGame() {
        if (MyApplication.getBetSlipGames().size() == 1) {
            if (betSlipDialogFragment != null) {
                betSlipDialogFragment.dismissAllowingStateLoss();
            }
        }
    }


    /**
     * Receives new straight-bet totals and recomputes the combined odd, because the slip may have
     * changed. It then repeats the watcher's wallet check and label logic using the last parsed
     * parlay stake. Unlike the watcher, it also refreshes the odd label.
     */
    public void updateStraightWageramounts(float bet, float win) {
        straightBetsBettingSum = bet;
        straightBetsWinSum = win;

        wagerOdd = 1;

        for (int i = 0; i < MyApplication.getBetSlipGames().size(); i++) {
            try {
                wagerOdd = wagerOdd * Float.parseFloat(SbUtil.formatOddsForBackground(getContext(), MyApplication.getBetSlipGames().get(i).getSelectedBetOdd(), 2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The same wallet check as the watcher. With a parlay stake of 0, straight bets of 60 and
        // a wallet of 50, the over-wallet state is shown.
        if ((betAmountParlay + straightBetsBettingSum > tempWallet)) {
            binding.betTxt1.setText(Util.getTerm("amountBiggerWallet"));
            binding.betTxt2.setText(Util.getTerm("amountBiggerWallet"));
            binding.betTxt1.setTextColor(ContextCompat.getColor(getContext(), R.color.grayscale1));
            binding.betTxt2.setTextColor(ContextCompat.getColor(getContext(), R.color.grayscale1));
            binding.betHolder1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayscale7));
            binding.betHolder2.setBackground(ContextCompat.getDrawable(getContext(), com.fenvenor.R.drawable.rounded_bet_money));
        } else {
            // Same formula as the watcher: stake times the combined odd, using SbUtil.roundMoney's
            // value for US odds.
            winAmountParlayForServer = betAmountParlay * (SbSettings.getOddType(getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(wagerOdd) : wagerOdd);

            if (SbSettings.getWinType(getContext())) {
                winAmountparlayForUser = (betAmountParlay * (SbSettings.getOddType(getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(wagerOdd) : wagerOdd)) - betAmountParlay;
                winAmountParlayTxt = SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), winAmountparlayForUser).replace(",", ".");

            } else if (!SbSettings.getWinType(getContext())) {
                winAmountparlayForUser = (betAmountParlay * (SbSettings.getOddType(getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(wagerOdd) : wagerOdd));
                winAmountParlayTxt = SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), winAmountparlayForUser).replace(",", ".");

            }


            binding.betTxt1.setTextColor(ContextCompat.getColor(getContext(), com.fenvenor.R.color.white));
            binding.betTxt2.setTextColor(ContextCompat.getColor(getContext(), com.fenvenor.R.color.white));
            binding.betHolder1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green));
            binding.betHolder2.setBackground(ContextCompat.getDrawable(getContext(), com.fenvenor.R.drawable.rounded_bet_green));


            // The odd label is refreshed here because removing or changing games changes the
            // product.
            binding.oddAmount.setText(Util.getTerm("odd_value_txt") + " " + SbUtil.formatDecimalOdds(getContext(), wagerOdd));
            binding.winAmount.setText(winAmountParlayTxt);

            // Builds the same two-word button label as the text watcher, from the total stake and
            // the combined win.
            String[] textSTr = Util.getTerm("place_bet_btn").split("\\ ");
            if (straightBetsBettingSum > 0) {
                if (textSTr != null && textSTr.length > 1) {

                    binding.betTxt1.setText(Html.fromHtml(textSTr[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betAmountParlay + straightBetsBettingSum).replace(",", ".")
                            + "\n" + textSTr[1] + (straightBetsBettingSum > 0 ? "s" : "") + " <br>" + "<b>"
                            + Util.getTerm("to_win_txt")
                            + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), straightBetsWinSum + winAmountparlayForUser).replace(",", ".") + "</b>"));
                    binding.betTxt2.setText(Html.fromHtml(textSTr[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betAmountParlay + straightBetsBettingSum).replace(",", ".")
                            + "\n" + textSTr[1] + (straightBetsBettingSum > 0 ? "s" : "") + " <br>" + "<b>"
                            + Util.getTerm("to_win_txt")
                            + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), straightBetsWinSum + winAmountparlayForUser).replace(",", ".") + "</b>"));
                }
            } else if (betAmountParlay > 0) {
                if (textSTr != null && textSTr.length > 1) {

                    binding.betTxt1.setText(Html.fromHtml(textSTr[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betAmountParlay + straightBetsBettingSum).replace(",", ".")
                            + "\n" + textSTr[1] + (straightBetsBettingSum > 0 ? "s" : "") + " <br>" + "<b>"
                            + Util.getTerm("to_win_txt")
                            + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), straightBetsWinSum + winAmountparlayForUser).replace(",", ".") + "</b>"));
                    binding.betTxt2.setText(Html.fromHtml(textSTr[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betAmountParlay + straightBetsBettingSum).replace(",", ".")
                            + "\n" + textSTr[1] + (straightBetsBettingSum > 0 ? "s" : "") + " <br>" + "<b>"
                            + Util.getTerm("to_win_txt")
                            + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), straightBetsWinSum + winAmountparlayForUser).replace(",", ".") + "</b>"));
                }
            } else {
                // With no straight money and no parlay stake, the screen goes back to its no-stake
                // state and the stake watcher is replaced.
                setupinitialTexts();
            }
        }


    }

}

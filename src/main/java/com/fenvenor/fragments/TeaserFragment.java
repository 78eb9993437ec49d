/*
 * Shows the teaser bet slip. When the view is created it reads SortedData, UserAddServ and MainXml
 * from the application store, picks a sponsor banner bar, fills a one-column list with teaser
 * options and bet slip games, resets the bet buttons and watches the stake field. Each stake edit
 * recomputes the win amount from wagerOdd, and when the stake fits the wallet it arms both bet
 * buttons. A press checks login, amount and frozen odds, builds a Wager and submits it through
 * UserBet, whose reply arrives in delegate. prepareTeasersString and update let other components
 * change the chosen teaser or the game list and recompute everything.
 */
package com.fenvenor.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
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
import com.mivovel.services.SortedData;
import com.mivovel.services.MainXml;
import com.mivovel.services.Odd;
import com.mivovel.services.Teaser;
import com.mivovel.services.UserAddServ;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbConstants;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.adapters.Item;
import com.fenvenor.adapters.betslip.BetslipHolderAdapter;
import com.fenvenor.adapters.teaser.TeaserAdapter;
import com.fenvenor.adapters.teaser.TeaserGameItem;
import com.fenvenor.adapters.teaser.TeaserItem;
import com.fenvenor.databinding.FragmentTeaserBinding;
import com.fenvenor.dialogfragments.BetSlipDialogFragment;
import com.fenvenor.dialogs.LoginMainDialog;
import com.brideno.util.SafeClickListener;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.ArrayList;
import java.util.Map;

public class TeaserFragment extends Fragment implements AsyncBetResponse {
    FragmentTeaserBinding binding;
    TeaserAdapter teaserAdapter;
    SortedData mainObject;
    /**
     * Odd and points of the chosen teaser, kept as strings. They stay empty until addData finds a
     * teaser for the first game's sport or prepareTeasersString sets them, and they are copied
     * into the Wager on submit.
     */
    private String teaserOdd = "";
    private String teaserPoints = "";
    /**
     * Teasers whose team count equals the number of bet slip games. prepareTeasers rebuilds this
     * list on every call.
     */
    private ArrayList<Teaser> teasers = new ArrayList<>();
    MainXml mainXml;
    UserAddServ userAdd;
    BetSlipDialogFragment betSlipDialogFragment;
    BetslipHolderAdapter betslipHolderAdapter;
    Wager wager;
    /**
     * Decimal odd of the chosen teaser. It stays 1.00 until a teaser is picked, so with no teaser
     * a stake of 10 shows a payout of 10.
     */
    float wagerOdd = 1.00f;
    /**
     * Holds the parsed stake and is then overwritten with the computed payout.
     * checkAllStuffAndSendBet sends this value as the win amount; for example, a stake of 10 at
     * wagerOdd 1.8 leaves 18.0 here.
     */
    float tempMoney = 1.00f;
    /**
     * Stake as typed, kept apart from tempMoney so the button label can still show the stake after
     * tempMoney has become the payout.
     */
    float betMoney = 0.0f;
    public TeaserFragment() {
        // Required empty public constructor
    }




    public static TeaserFragment newInstance(String param1, String param2) {
        TeaserFragment fragment = new TeaserFragment();

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a statistics call each time the fragment resumes, passing fixed codes as they
        // stand.
        SbUtil.collectUserStats(getContext(), "1", "3001");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters. binding must exist before the helpers below, because each one writes to
        // its views. prepareAdapter must run before addData, which adds items to teaserAdapter.
        // addData must run before addTexts so that the odd label shows the teaser odd rather than
        // 1.00.
        binding = FragmentTeaserBinding.inflate(getLayoutInflater(), container, false);
        // Shared objects read from the application store; any of them may be null. prepareTeasers
        // checks mainObject, and prepareSponsorAndBettingButton checks userAdd and mainXml.
        mainObject = (SortedData) MyApplication.getInstance().get("mainObject");
        userAdd = (UserAddServ) MyApplication.getInstance().get("userAddServ");
        mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        prepareSponsorAndBettingButton();
        prepareAdapter();
        addData();
        setupInitialBetAmounts();
        addTexts();
        return binding.getRoot();
    }

    /**
     * Chooses between two bottom bars: bottomFirst with sponsorHolder1 when the parlay design flag
     * is "1", and bottomSecond with sponsorHolder2 otherwise. If any link in the user ad chain is
     * null, or mainXml is null, it falls back to bottomSecond and loads no banner.
     */
    private void prepareSponsorAndBettingButton() {
        userAdd = (UserAddServ) MyApplication.getInstance().get("userAddServ");
        if (userAdd != null) {
            if (userAdd.getUserAddHeader().getSponsorBetSlip() != null) {
                if (userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor() != null) {
                    if (mainXml != null) {
                        if (mainXml.getHeader().getParlayDesign().equals("1"))  {
                            // Banners appear only when real money is enabled for this user.
                            // Otherwise only the holder is hidden, and the bar visibility stays as
                            // the layout set it.
                            if (SbUtil.isRealMoneyEnabled(getContext(), userAdd)) {
                                if (userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner1() != null) {
                                    binding.bottomSecond.setVisibility(View.GONE);
                                    binding.bottomFirst.setVisibility(View.VISIBLE);
                                    // The banner timestamp is appended to the URL and also used as
                                    // the Glide signature. A changed timestamp therefore forces a
                                    // fresh load instead of reusing the disk-cached image.
                                    Glide.with(getContext()).load(userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner1().getBannerUrl() + "?=" + userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner1().getBannerTs()).signature(new ObjectKey(userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner1().getBannerTs())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.sponsorHolder1);
                                    binding.sponsorHolder1.setOnClickListener(new SafeClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            try {
                                                // The flag is stored before leaving for the browser.
                                                // A malformed sponsor URL or the lack of an app to
                                                // open it is caught and only logged.
                                                MyApplication.getInstance().set("openedBrowser", true);
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getSponsorUrl()));
                                                startActivity(browserIntent);
                                            } catch (Exception e) {
                                                e.printStackTrace();

                                            }
                                        }
                                    });
                                } else {
                                    binding.sponsorHolder1.setVisibility(View.GONE);
                                }
                            } else {
                                binding.sponsorHolder1.setVisibility(View.GONE);
                            }
                        } else {
                            // Any design value other than "1", including a different string, takes
                            // the second bar with banner2.
                            if (SbUtil.isRealMoneyEnabled(getContext(), userAdd)) {
                                if (userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner2() != null) {
                                    binding.bottomSecond.setVisibility(View.VISIBLE);
                                    binding.bottomFirst.setVisibility(View.GONE);
                                    Glide.with(getContext()).load(userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner2().getBannerUrl() + "?=" + userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner2().getBannerTs()).signature(new ObjectKey(userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getBanner2().getBannerTs())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.sponsorHolder2);
                                    binding.sponsorHolder2.setOnClickListener(new SafeClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            try {
                                                MyApplication.getInstance().set("openedBrowser", true);
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(userAdd.getUserAddHeader().getSponsorBetSlip().getParlaySponsor().getSponsorUrl()));
                                                startActivity(browserIntent);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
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

    public void addTexts() {
        binding.wagerTxt.setText(Util.getTerm("wagersRisk"));
        binding.toWinTxt.setText(Util.getTerm("to_win_txt"));
        // The count comes from the shared bet slip list; for example, three games give "3 "
        // followed by the localized suffix.
        binding.numOfGames.setText(String.valueOf(MyApplication.getBetSlipGames().size()) + " " + Util.getTerm(Constants.games_in_parlay_text));
        binding.oddAmount.setText(Util.getTerm("odd_value_txt") + " " + SbUtil.formatDecimalOdds(getContext(), wagerOdd));
        binding.betAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including one that empties the field. An empty field
                // fails to parse, and the catch in updateDataForBetting then resets the buttons.
                updateDataForBetting(s);
            }
        });
    }

    /**
     * Parses the stake as a whole number. Decimals, blanks or letters throw, and the catch below
     * restores the disabled default state.
     */
    private void updateDataForBetting(Editable s) {
        try {
            tempMoney =  Integer.parseInt(s.toString().trim());
            betMoney = Integer.parseInt(s.toString().trim());
            // The wallet amount is stored as text. A stake above it greys out both buttons and
            // removes their listeners, so no bet can be sent.
            Float userWalletAmount = Float.parseFloat(SbSettings.getWalletAmount(getContext()));
            if (tempMoney > userWalletAmount) {
                binding.betTxt1.setText(Util.getTerm("amountBiggerWallet"));
                binding.betTxt2.setText(Util.getTerm("amountBiggerWallet"));
                binding.betTxt1.setTextColor(ContextCompat.getColor(getContext(), R.color.grayscale1));
                binding.betTxt2.setTextColor(ContextCompat.getColor(getContext(), R.color.grayscale1));
                binding.betHolder1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayscale7));
                binding.betHolder2.setBackground(ContextCompat.getDrawable(getContext(), com.fenvenor.R.drawable.rounded_bet_money));
                binding.betHolder1.setOnClickListener(null);
                binding.betHolder2.setOnClickListener(null);
            } else {
                String wonAmount = "";
                // Win type true shows profit only, which is stake times odd minus stake; false
                // shows the full payout. With US odds, the odd is first passed through roundMoney.
                // With decimal odds, a stake of 10 at 2.5 shows 15.00 in profit mode and 25.00 in
                // payout mode.
                if (SbSettings.getWinType(getContext())) {
                    float initialMoney = tempMoney;
                    wonAmount = SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), tempMoney * (SbSettings.getOddType(getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(wagerOdd) : wagerOdd) - initialMoney);
                    // Commas in the formatted amount become dots, so locales with a decimal comma
                    // still show a dot.
                    wonAmount = wonAmount.replace(",", ".");
                    // In profit mode tempMoney still ends as the full payout, here computed with
                    // the unrounded wagerOdd.
                    tempMoney = tempMoney * wagerOdd;
                } else if (!SbSettings.getWinType(getContext())) {
                    if (SbSettings.getOddType(getContext()) == SbConstants.C_US_ODDS)
                        tempMoney = tempMoney * SbUtil.roundMoney(wagerOdd);
                    else
                        tempMoney = tempMoney * wagerOdd;
                    wonAmount = SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), tempMoney);
                    wonAmount = wonAmount.replace(",", ".");
                }


                binding.betTxt1.setTextColor(ContextCompat.getColor(getContext(), com.fenvenor.R.color.white));
                binding.betTxt2.setTextColor(ContextCompat.getColor(getContext(), com.fenvenor.R.color.white));
                binding.betHolder1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green));
                binding.betHolder2.setBackground(ContextCompat.getDrawable(getContext(), com.fenvenor.R.drawable.rounded_bet_green));
                binding.winAmount.setText(wonAmount);
                // The place-bet term is split on single spaces. Its first word goes before the
                // stake and its second before the win text, giving a two-line label. A single-word
                // term leaves the label unchanged, and words after the second are dropped.
                String buttonText = Util.getTerm("place_bet_btn");
                String[] textArray = buttonText.split("\\ ");
                if (textArray != null && textArray.length > 1) {
                    binding.betTxt1.setText(textArray[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betMoney).replace(",", ".") + "\n" + textArray[1] + " " + Util.getTerm("to_win_txt") + " " + wonAmount);
                    binding.betTxt2.setText(textArray[0] + " " + SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), betMoney).replace(",", ".") + "\n" + textArray[1] + " " + Util.getTerm("to_win_txt") + " " + wonAmount);
                }

                // On every valid edit, both holders get new listeners that replace the earlier
                // ones, and both lead to the same submit path.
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
            }
        } catch (Exception e) {
            e.printStackTrace();
            setupInitialBetAmounts();
        }
    }

    /**
     * An unregistered user, with flag "0", gets the login dialog. Otherwise the amount check, the
     * frozen-odd check and the zero-odd check must all pass before UserBet starts and the progress
     * bar shows. Each failed check shows an error notification for 3000 ms instead.
     */
    private void checkAllStuffAndSendBet() {
        if (SbSettings.getUserR(getContext()).equals("0")) {
            new LoginMainDialog(getActivity()).showDialog();
        } else {
            if (binding.betAmount.getText().toString().length() != 0 && !Util.checkAmountBiggerThenZero(binding.betAmount.getText().toString())) {
                if (checkIfOddsAreFrozen()) {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), Util.getTerm("remove_frozen_odds"), binding.rlNotification, 3000);
                } else {
                    wager = new Wager();
                    // The win amount is the tempMoney field from the last stake edit, formatted to
                    // two decimals in the default locale.
                    wager.setMoneyWin(String.format("%.2f", tempMoney));
                    // This local shadows the field. The stake is sent as the typed whole number
                    // with ".00" appended, so "25" becomes "25.00".
                    String tempMoney = binding.betAmount.getText().toString() + ".00";
                    wager.setMoneyBet(tempMoney);
                    wager.setTeaserOdd(teaserOdd);
                    wager.setTeaserPoints(teaserPoints);
                    // The Wager receives the shared bet slip list as returned by getBetSlipGames.
                    wager.setAllBets(MyApplication.getBetSlipGames());
                    if (Util.checkIfSomeOddIsZero(wager))
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), Util.getTerm("bet_odd_zero"), binding.rlNotification, 3000);
                    else {
                        // Type "3" is passed as it stands. The reply comes back through delegate
                        // on this fragment, which removes the progress bar shown next.
                        new UserBet(getContext(), wager, "3", TeaserFragment.this, Util.getTerm("something_is_wrong"));
                        ((MainActivity) getActivity()).showProgressBar();
                    }
                }
            } else
                SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), Util.getTerm("amountEmpty"), binding.rlNotification, 3000);
        }
    }
    /**
     * Scans every odd in every game's grouped odds and returns true if any is frozen. The break
     * leaves only the innermost loop, so scanning goes on, but the result stays true.
     */
    private boolean checkIfOddsAreFrozen() {
        boolean frozenOdd = false;
        for(Game game:MyApplication.getBetSlipGames()) {
            for(Map.Entry<String, ArrayList<Odd>> entry:game.getOdds().getGroupOddsForMoreWagers().entrySet()) {
                for(Odd odd:entry.getValue()) {
                    if(odd.isFrozen()) {
                        frozenOdd = true;
                        break;
                    }
                }
            }
        }
        return frozenOdd;
    }

    /**
     * Resets to the default stake of 1 and disables betHolder1 and betHolder2. The win amount
     * worked out here is not shown; the label holds only the currency.
     */
    private void setupInitialBetAmounts() {
        tempMoney  = 1.00f;
        String wonAmount = "";
        if (SbSettings.getWinType(getContext())) {
            float initialMoney = tempMoney;
            wonAmount = SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), tempMoney * (SbSettings.getOddType(getContext()) == SbConstants.C_US_ODDS ? SbUtil.roundMoney(wagerOdd) : wagerOdd) - initialMoney);
            wonAmount = wonAmount.replace(",", ".");
            tempMoney = tempMoney * wagerOdd;
        } else if (!SbSettings.getWinType(getContext())) {
            if (SbSettings.getOddType(getContext()) == SbConstants.C_US_ODDS)
                tempMoney = tempMoney * SbUtil.roundMoney(wagerOdd);
            else
                tempMoney = tempMoney * wagerOdd;
            wonAmount = SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), tempMoney);
            wonAmount = wonAmount.replace(",", ".");
        }
        binding.winAmount.setText((String) MyApplication.getInstance().get("mainCurrency"));
        binding.betTxt1.setText(Util.getTerm(Constants.enter_wager_txt));
        binding.betTxt2.setText(Util.getTerm(Constants.enter_wager_txt));
        binding.betHolder1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayscale2));
        binding.betHolder2.setBackground(ContextCompat.getDrawable(getContext(), com.fenvenor.R.drawable.rounded_bet));
        binding.betHolder1.setOnClickListener(null);
        binding.betHolder2.setOnClickListener(null);
    }

    /**
     * Picks the teaser matching the sport of the first bet slip game. Its odd and points become
     * teaserOdd, wagerOdd and teaserPoints, and the adapter receives them before any items are
     * added. The list then gets one TeaserItem per teaser of that sport, followed by one
     * TeaserGameItem per game. If no teaser matches, the odd fields keep their prior values.
     */
    private void addData() {
        prepareTeasers(MyApplication.getBetSlipGames());
        if (teasers.size() > 0) {
            if (MyApplication.getBetSlipGames().size() > 0) {
                for (int i = 0; i < teasers.size(); i++) {
                    if (teasers.get(i).getSportid().equals(MyApplication.getBetSlipGames().get(0).getSportId())) {
                        teaserOdd = teasers.get(i).getOdd();
                        // The odd string is reformatted with two decimals and parsed. A
                        // non-numeric result throws a NumberFormatException out of addData.
                        wagerOdd = Float.parseFloat(SbUtil.formatOddsForBackground(getContext(), String.valueOf(teaserOdd), 2));
                        teaserPoints = teasers.get(i).getPoints();
                        break;
                    }
                }
            }
            teaserAdapter.setupTeaserOddsandPoints(teaserOdd, teaserPoints);
            for (int i = 0; i < teasers.size(); i++) {
                if (MyApplication.getBetSlipGames().size() > 0) {
                    if (teasers.get(i).getSportid().equals(MyApplication.getBetSlipGames().get(0).getSportId())) {
                        teaserAdapter.addItem(new TeaserItem(teasers.get(i)));
                    }
                }
            }
        }
        for(Game game:MyApplication.getBetSlipGames())
            teaserAdapter.addItem(new TeaserGameItem(game));
    }

    /**
     * Keeps only teasers whose team count string equals the number of games; with 3 games, only
     * teasers whose getTeams() returns "3" remain. A null mainObject leaves the list empty, and
     * creating a new list each call keeps repeated calls from piling up entries.
     */
    private void prepareTeasers(ArrayList<Game> allGames) {
        ArrayList<Teaser> teasersTopLevel = mainObject != null ? mainObject.getTeasers() : null;
        teasers = new ArrayList<>();
        if (teasersTopLevel != null) {
            for (int i = 0; i < teasersTopLevel.size(); i++) {
                if (teasersTopLevel.get(i).getTeams().equals(String.valueOf(allGames.size())))
                    teasers.add(teasersTopLevel.get(i));
            }
        }
    }

    /**
     * Builds a new adapter each time, so update starts from an empty list rather than appending.
     * The adapter gets betslipHolderAdapter as it stands now, which is null unless
     * setHolderAdapter was called earlier.
     */
    private void prepareAdapter() {
        teaserAdapter = new TeaserAdapter(TeaserFragment.this, betslipHolderAdapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setAdapter(teaserAdapter);
        binding.recycler.setFocusable(false);
        binding.recycler.setAdapter(teaserAdapter);
    }


    /**
     * Applies a chosen teaser's points and odd. It recomputes wagerOdd, refreshes the labels and
     * re-evaluates the current stake, so the win amount and buttons match the new odd.
     */
    public void prepareTeasersString(String points, String odd) {
        teaserOdd = odd;
        wagerOdd = Float.parseFloat(SbUtil.formatOddsForBackground(getContext(), String.valueOf(teaserOdd), 2));
        teaserPoints = points;
        addTexts();
        updateDataForBetting(binding.betAmount.getText());
    }

    public void setHolder(BetSlipDialogFragment betSlipDialogFragment) {
        this.betSlipDialogFragment = betSlipDialogFragment;
    }

    public void setHolderAdapter(BetslipHolderAdapter betslipHolderAdapter) {
        this.betslipHolderAdapter = betslipHolderAdapter;
    }

    public void checkAllBets(ArrayList<Item> items) {
        // With fewer than two games no teaser can be formed, so the slip dialog is closed. With
        // two or more games, the whole view is rebuilt.
        if (MyApplication.getBetSlipGames().size() == 0) {
            if (betSlipDialogFragment != null)
                betSlipDialogFragment.dismissAllowingStateLoss();
        } else if (MyApplication.getBetSlipGames().size() == 1) {
            if (betSlipDialogFragment != null)
                betSlipDialogFragment.dismissAllowingStateLoss();
        } else if (MyApplication.getBetSlipGames().size() > 1) {
            update();
        }
    }

    public void update() {
        // The odd state is reset before addData. If no teaser matches the new game count, the view
        // then shows odd 1.00 instead of the previous teaser's odd.
        teaserOdd = "";
        teaserPoints = "";
        wagerOdd = 1.00f;
        prepareAdapter();
        addData();
        // Refreshes the count and odd labels directly, then re-runs the stake calculation with the
        // current field text against the new wagerOdd.
        binding.numOfGames.setText(String.valueOf(MyApplication.getBetSlipGames().size()) + " " + Util.getTerm(Constants.games_in_parlay_text));
        binding.oddAmount.setText(Util.getTerm("odd_value_txt") + " " + SbUtil.formatDecimalOdds(getContext(), wagerOdd));
        updateDataForBetting(binding.betAmount.getText());
    }

    @Override
    public void delegate(String result, String type) {
        ((MainActivity) getActivity()).removeProgressbar();
        // "OK" means success. A result containing "WARNING" carries comma-separated values that
        // change the bet slip games. Any other result is shown as the error message itself.
        if (result.equals("OK")) {
            AppsFlyerLib.getInstance().logEvent(getContext(), "Pregame bet - Teaser", null);
            // The shared slip is replaced with an empty list before the wallet and parlay holder
            // are refreshed below.
            MyApplication.setBetSlipGames(new ArrayList<>());
            // The first-bet analytics event is logged only while the stored first-bet flag is
            // unset, and saving the flag stops it from repeating.
            if (!SbSettings.alreadyHasFirstBet(getContext())) {
                SbSettings.saveFirstBet(getActivity(), true);
                Bundle bundle = new Bundle();
                bundle.putString("method", "user_bet");
                FirebaseAnalytics.getInstance(getContext()).logEvent("first_bet", bundle);
            }
            // The submitted Wager is added to the stored wagers, and the wallet is adjusted using
            // its stake string, such as "25.00".
            SbUtil.addWagerToWagers(getContext(), wager);
            SbUtil.newWalletAmount(getContext(), wager.getMoneyBet());
            ((MainActivity) getActivity()).updateWallet();
            ((MainActivity) getActivity()).handleParlayHolder(null);
            SbUtil.makeNotification(GFMinimalNotificationStyle.SUCCESS, getContext(), Util.getTerm("bet_place_confirm"), ((MainActivity) getActivity()).getRlNotification(), 5000);
            if (betSlipDialogFragment != null)
                betSlipDialogFragment.dismissAllowingStateLoss();

        } else if (result.contains("WARNING")) {
            // Strips the WARNING marker and splits the rest on commas, so "WARNING 12,15" yields
            // "12" and "15". Both bet slip pages are then refreshed, when a holder adapter is set.
            String[] textArray = result.replace("WARNING", "").trim().split(",");
            if (textArray != null && textArray.length > 0) {
                Util.changePassedBetSlipGames(textArray);
                if (betslipHolderAdapter != null) {
                    betslipHolderAdapter.updateFragments(0);
                    betslipHolderAdapter.updateFragments(1);

                }
            }
            // The warning case always ends with the game-in-progress message, even after the slip
            // pages are refreshed.
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), Util.getTerm("game_already_progress"), binding.rlNotification, 3000);
        } else {
            SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, getContext(), result, binding.rlNotification, 3000);
        }
    }
}

/*
 * Shows the user's bet slip in a full-screen dialog with two pages, parlay and teaser, held in a
 * horizontal RecyclerView, plus a bottom sheet for confirming a multi-bet. Each onResume reloads
 * the slip list from GeneralUtil, rebuilds the page adapter and recomputes the pick count and
 * combined odd, and onPause hands the list back to MainActivity. The submit button runs a chain of
 * checks before it expands the sheet: delete mode, at least two selections, zero odds, frozen
 * games, and for a teaser the eligibility and no-live rules. Tapping submit while the sheet is
 * open closes it. EventBus events, received on the main thread between onStart and onStop, clear
 * the slip after a placed bet, mark expired games, show notices and freeze or unfreeze rows from
 * live stream data; isExpanding and betSlipHeaderPosition are shared by these paths.
 */
package com.fenvenor.ui.fragments.betSlip;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivovel.main.EventRefreashBetSlipBtn;
import com.mivovel.services.Game;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.customClasses.PagerSnapHelperCustom;
import com.fenvenor.pojo.EventClearParlayStraightBetItem;
import com.fenvenor.pojo.EventMakeNotification;
import com.fenvenor.pojo.EventParseStreamData;
import com.fenvenor.pojo.EventRefreshExpiredGames;
import com.fenvenor.pojo.EventRefreshFrozenBetSlip;
import com.fenvenor.pojo.EventStraightBetSlip;
import com.fenvenor.pojo.EventViewRefreasher;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.BetSlipSingletone;
import com.fenvenor.singletones.SignInDialogHolder;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.adapters.BottomSheetAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The views and the bottom sheet helper are built in onCreateView, EventBus registration spans
 * onStart to onStop, and the slip list and RecyclerView are rebuilt on every onResume, so a field
 * set in onResume is not there before the first resume.
 */
public class BetSlipFragment extends DialogFragment {

    /**
     * No arguments bundle is set, so every piece of state comes from GeneralUtil and the host
     * activity.
     */
    public static BetSlipFragment newInstance() {
        return new BetSlipFragment();
    }

    //region *** Variables ***
    private BetSlipAdapter betSlipAdapter;
    private MainActivity mainActivity;
    private View view;
    /**
     * Delete mode: while true, every row is marked as chosen and the submit button deletes the
     * whole slip instead of submitting it.
     */
    private boolean isClicked = false;
    private boolean isFromBetSlip = false;
    private int SHOW_MSG_REMOVE = 1;
    private int SHOW_MSG_ADD = 0;
    /**
     * Page indices of the RecyclerView and the values betSlipHeaderPosition takes; they match the
     * order in which prepareData adds the two titles.
     */
    private final int PARLAY = 0;
    private final int TEASER = 1;
    private SortedData sortedData;
    private LinearLayoutManager layoutManager;//parlay teaser RecyclerView layout
    private PagerSnapHelperCustom pagerSnapHelper;//snaps the parlay/teaser pages of the RecyclerView
    private boolean isExpanding = true;//BottomSheet is not shown, the next submit expands it
    private int betSlipHeaderPosition = 0;//Current page of the parlay/teaser RecyclerView
    //Constants values
    private final String BET_TYPE_MONEY = "1";
    /**
     * Compared with Game.getSelectedBetTypeId() in isTeaserGame, where only these two ids may go
     * into a teaser.
     */
    private final String BET_TYPE_SPREAD = "3";
    private final String BET_TYPE_TOTAL = "7";
    // TEASER CONDITION
    private boolean enableTeaser = true;
    private boolean enableTeaserSameSport = false;
    private boolean enableTeaserPointSpreadTotal = false;
    private boolean hasEnoughGames = false;
    /**
     * Set by the scan in onSubmitClick and cleared by resetBools before each scan.
     */
    private boolean hasOddZero = false;
    private boolean isFrozenGame = false;
    private StreamDataNotifierBetSlipParlay streamDataNotifierBetSlipParlay;
    // END TEASER CONDITION
    private String LIVE = "1";
    // STREAM DATA KEYS
    private static final String TAKE_DOWN = "take_down";
    private static final String LINE = "line";
    private static final String MATCHUP_SCORE = "matchup_score";
    // END STREAM DATA KEYS
    // HEADER
    @BindView(R.id.tv_bet_slip_header)
    TextView tvBetSlipHeader;
    @BindView(R.id.parlay)
    TextView tvParlayHeader;
    @BindView(R.id.teaser)
    TextView tvTeaserHeader;
    // END HEADER
    // PARLAY TEASER SUBMIT BUTTON
    @BindView(R.id.tv_submit)
    RelativeLayout tvSubmit;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    // END PARLAY TEASER SUBMIT BUTTON
    //FONTS
    private Typeface bold;
    private Typeface regular;
    /**
     * Colour of the selected page title; in dark mode it holds popup_white, so the name does not
     * fix the hue.
     */
    private int redColor;
    private int grayColor;
    //END FONTS
    // Recycler View
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The two page titles handed to the adapter, one list item per page.
     */
    private List<String> mainRVItems;
    /**
     * The slip loaded in onResume; deletion, per-event removal and expiry marking all change this
     * one list.
     */
    private List<Game> betSlip;
    //BottomSheet
    @BindView(R.id.bottom_sheet)
    public RelativeLayout bottomSheet;
    private BottomSheetAdapter bottomSheetAdapter;
    private BottomSheetBehavior bottomSheetBehavior;
    private boolean bottomSheetShown;
    //End BottomSheet
    //Items Layout
    @BindView(R.id.odd_number)
    TextView oddNumber;
    @BindView(R.id.pick_number)
    TextView pickNumber;
    @BindView(R.id.odd_value_txt)
    TextView oddValueTxt;
    @BindView(R.id.pick_txt)
    TextView pickTxt;
    @BindView(R.id.rlNotification)
    RelativeLayout rlNotification;
    @BindView(R.id.delete_icon)
    ImageView deleteIcon;

    //endregion

    @Optional
    @OnClick(R.id.tv_login)
    void loginClick(View view) {
        // The fade runs on every tap, but the sign-in dialog opens only for a user who is not
        // registered.
        view.startAnimation(new AlphaAnimation(1F, 0.2F));
        if (!GeneralUtil.isUserRegistered(getContext()))
            SignInDialogHolder.getInstance().callDialog(mainActivity);
    }

    @Optional
    @OnClick(R.id.tv_submit)
    void onSubmitClick(View view) {
        // The branches run in order: delete mode wins, then the size check, then the odd and
        // frozen scan, and only a slip that passes all of them reaches the sheet.
        if (isClicked) {
            deleteAllItems();
            setBtnTxt(false);
            betSlipAdapter.chooseAllItems(false);
            deleteIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.main_color_black));
            isClicked = false;
        } else if (GeneralUtil.getBetSlip(getContext()).size() < 2) {
            GeneralUtil.showNoticationErr(getContext(),
                    sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get("low_bet_number") != null ? sortedData.getAppTerms().get("low_bet_number") : "Bet Slip Must Have at Least Two Selections") : "",
                    rlNotification);
        } else {
            // The flags are fields kept between taps, so they must be cleared before this scan or
            // a fixed slip would still be refused.
            resetBools();
            for (Game game : GeneralUtil.getBetSlip(getContext())) {
                Log.d("", "");
                // Only the exact strings "0" and "0.00" count as a zero odd, and the Game itself
                // is flagged as well.
                if (game.getSelectedBetOdd().equals("0") || game.getSelectedBetOdd().equals("0.00")) {
                    hasOddZero = true;
                    game.setHasZeroOdd(true);
                }
                if (game.isFrozen()) {
                    isFrozenGame = true;
                }
            }
            // A zero odd takes precedence over a frozen game; both post EventRefreshFrozenBetSlip,
            // whose handler here redraws the adapter so flagged rows are shown.
            if (hasOddZero) {
                GeneralUtil.showNoticationErr(getContext(), sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get("bet_odd_zero") != null ? sortedData.getAppTerms().get("bet_odd_zero") : "Can't place bet with Odd 0!") : "",
                        rlNotification);
                EventBus.getDefault().post(new EventRefreshFrozenBetSlip());
            } else {
                if (isFrozenGame) {
                    EventBus.getDefault().post(new EventMakeNotification(true, sortedData.getAppTerms() != null && sortedData.getAppTerms().get("parlay_frozen_game") != null ? sortedData.getAppTerms().get("parlay_frozen_game") : "Game is frozen! Check your bets!"));
                    EventBus.getDefault().post(new EventRefreshFrozenBetSlip());
                } else {
                    // isExpanding true means the sheet is not open yet, so this tap opens it;
                    // false means it is open and this tap closes it.
                    if (isExpanding) {
                        if (betSlipHeaderPosition == PARLAY) {
                            // The sheet opens 200 ms later, and isExpanding is cleared only inside
                            // the delayed task.
                            new Handler().postDelayed(() -> {
                                setSheetAnim(isExpanding);
                                setupBetSlipMultyTxt(GeneralUtil.getBetSlip(getContext()), true);
                                isExpanding = false;
                            }, 200);
                        } else if (betSlipHeaderPosition == TEASER) {
                            // A teaser needs an eligible slip; if any selection is live, a notice
                            // is shown and the sheet stays closed.
                            if (isTeaserGame()) {
                                boolean isLive = false;
                                for (Game game : GeneralUtil.getBetSlip(getContext())) {
                                    if (game.getStatus().equals(LIVE)) {
                                        isLive = true;
                                    }
                                }
                                if (isLive) {
                                    GeneralUtil.showNoticationErr(getContext(),
                                            sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get("teaser_live_msg") != null ? sortedData.getAppTerms().get("teaser_live_msg") : "Live event is not allowed in teaser") : "",
                                            rlNotification);
                                } else {
                                    new Handler().postDelayed(() -> {
                                        setSheetAnim(isExpanding);
                                        // Teaser odd, points and confirmation text are read from
                                        // the teaser adapter when the delayed task runs, not at
                                        // the tap.
                                        String teaserOdd = betSlipAdapter.getBetSlipTeaserAdapter().getTeaserOdd();
                                        String teaserPoints = betSlipAdapter.getBetSlipTeaserAdapter().getTeaserPoints();
                                        setupBetSlipTeaserMultyTxt(GeneralUtil.getBetSlip(getContext()), true, teaserOdd, teaserPoints, betSlipAdapter.getBetSlipTeaserAdapter().getTeaserConfirmationText());
                                        isExpanding = false;
                                    }, 200);
                                }
                            }
                        }
                    } else {
                        // dismissBottomSheetContainer also sets isExpanding back to true, so the
                        // next submit opens the sheet again.
                        dismissBottomSheetContainer();
                    }
                }
            }
        }
    }

    private void resetBools() {
        isFrozenGame = false;
        hasOddZero = false;
    }

    /**
     * Scans betSlip against its first item, so the list must not be empty. Example: spread and
     * total picks of one sport pass; a spread pick plus a bet type "1" pick of the same sport
     * fails at the second item, because its type is neither "3" nor "7".
     */
    private boolean isTeaserGame() {
        boolean isTeaser = false;
        String sportId = betSlip.get(0).getSportId();
        // enableTeaser is set back to true for each check, so a selection refused by an earlier
        // submit and since removed no longer blocks the teaser.
        enableTeaser = true;
        for (Game bslipItem : betSlip) {
            // One selection with teaser turned off ends the scan at once.
            if (bslipItem.getTeaserEnabled().equals("0")) {//if any of search result in not enable teaser
                enableTeaser = false;
                break;
            } else if (!sportId.equals(bslipItem.getSportId())) {
                enableTeaserSameSport = false;
                break;
            }
            enableTeaserSameSport = true;
            if (!bslipItem.getSelectedBetTypeId().equals(BET_TYPE_SPREAD) && !bslipItem.getSelectedBetTypeId().equals(BET_TYPE_TOTAL)) {
                //teaser is only for point spread and total
                enableTeaserPointSpreadTotal = false;
                break;
            }
            enableTeaserPointSpreadTotal = true;
        }
        // Every early exit sets false the flag that failed, and a full scan sets all three true,
        // so values left from an earlier call cannot change the result.
        if (enableTeaser && enableTeaserSameSport && enableTeaserPointSpreadTotal) {
            isTeaser = true;
        }
        return isTeaser;
    }

    /**
     * The shared list is cleared first, then the adapter drops its rows, so both views of the slip
     * end up empty, and the pick count and odd show the empty slip.
     */
    private void deleteAllItems() {
        betSlip.clear();
        betSlipAdapter.deleteAllItems();
        calculatePicksAndOdds();
    }


    // Methods

    @Optional
    @OnClick(R.id.cancel_icon)
    void dismissDialog(View view) {
        // The dialog is dismissed 200 ms after the tap through a Handler on the main thread.
        view.startAnimation(new AlphaAnimation(1F, 0.2F));
        new Handler().postDelayed(() -> dismiss(), 200);
    }

    @Optional
    @OnClick(R.id.tv_teaser)
    void onClickTeaser() {
        if (layoutManager != null)
            layoutManager.scrollToPosition(PARLAY);
    }

    @Optional
    @OnClick(R.id.tv_parlay)
    void onClickParlay() {
        if (layoutManager != null)
            layoutManager.scrollToPosition(TEASER);
    }

    @Optional
    @OnClick(R.id.delete_click_layout)
    void deleteClick() {
        // Toggles delete mode: the first tap marks every row and turns the icon dark red, the
        // second clears them and restores black.
        if (!isClicked) {
            betSlipAdapter.chooseAllItems(true);
            deleteIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.main_color_dark_red));
            // Forcing the submit button visible lets a user who is not registered still delete the
            // whole slip.
            setBtnTxt(true);
            isClicked = true;
        } else {
            setBtnTxt(false);
            betSlipAdapter.chooseAllItems(false);
            deleteIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.main_color_black));
            isClicked = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the @Subscribe handlers below run only while the
        // fragment is started.
        EventBus.getDefault().register(this);
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Stretches the dialog window to full screen over a transparent background so the
            // layout draws its own backdrop.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
    }

    /**
     * Dialog whose back press first collapses or dismisses the bottom sheet
     *
     * @param savedInstanceState
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press closes the sheet step by step: a fully expanded sheet is animated down, a
        // half-expanded one is dismissed, and only with no sheet shown does back close the dialog.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (bottomSheetAdapter.getSheetstate() == BottomSheetAdapter.SHEETSTATE.FULLY_EXPANDED) {
                    bottomSheetAdapter.setSheetAnim(true);
                    // The parlay row at the sheet's adapter position is redrawn with payload 1, a
                    // partial bind, so it can reflect the changed sheet.
                    if (betSlipAdapter != null && betSlipAdapter.getBetSlipParlayAdapter() != null)
                        betSlipAdapter.getBetSlipParlayAdapter().notifyItemChanged(bottomSheetAdapter.getAdapterPosition(), 1);
                } else if (bottomSheetAdapter.getSheetstate() == BottomSheetAdapter.SHEETSTATE.HALF_EXPANDED) {
                    bottomSheetAdapter.dismissBottomSheet();
                    if (betSlipAdapter != null && betSlipAdapter.getBetSlipParlayAdapter() != null)
                        betSlipAdapter.getBetSlipParlayAdapter().notifyItemChanged(bottomSheetAdapter.getAdapterPosition(), 1);
                } else
                    super.onBackPressed();
            }
        };
        setStyle(DialogFragment.STYLE_NORMAL, R.style.betslip_dialog_theme);
        return dialog;
    }

    /**
     * initialize UI and variables
     *
     * @return view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bet_slip_dialog_frag, container, false);
        ButterKnife.bind(this, view);
        // sortedData supplies the app terms used for every label; each lookup falls back to an
        // English default when its key is absent.
        sortedData = GeneralUtil.getMainData(getContext());
        if (getContext() != null) {
            bold = Typeface.createFromAsset(getContext().getAssets(), "fonts/seguisb.ttf");
            regular = Typeface.createFromAsset(getContext().getAssets(), "fonts/segoeuisl.ttf");
            if (SbSettings.getDarkModeOn(getContext())) {
                redColor = ContextCompat.getColor(getContext(), R.color.popup_white);
                grayColor = ContextCompat.getColor(getContext(), R.color.main_color_light_gray);
            } else {
                redColor = ContextCompat.getColor(getContext(), R.color.main_color_dark_red);
                grayColor = ContextCompat.getColor(getContext(), R.color.main_gray_color);
            }
        }
        // The host activity must be a MainActivity, or this cast throws.
        mainActivity = (MainActivity) getActivity();
        //setup bottomSheet
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet helper gets the behaviour, its view, the notification bar and the activity,
        // and owns the sheet state that back press reads.
        bottomSheetAdapter = new BottomSheetAdapter(bottomSheetBehavior, bottomSheet, mainActivity.getSupportFragmentManager(), rlNotification, mainActivity);
        tvBetSlipHeader.setText(sortedData.getAppTerms().get("betSlipTab") != null ? sortedData.getAppTerms().get("betSlipTab") : "Bet Slip");
        // Starts with login or submit shown by registration state, not delete mode.
        setBtnTxt(false);
        return view;
    }

    /**
     * true always shows submit; false shows submit only for a registered user and otherwise shows
     * the login prompt.
     */
    private void setBtnTxt(boolean isVisible) {
        if (isVisible) {
            tvSubmit.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
        } else {
            if (GeneralUtil.isUserRegistered(getContext())) {
                tvSubmit.setVisibility(View.VISIBLE);
                tvLogin.setVisibility(View.GONE);
            } else {
                tvSubmit.setVisibility(View.GONE);
                tvLogin.setVisibility(View.VISIBLE);
                tvLogin.setText(sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get("login_placeBet") != null ? sortedData.getAppTerms().get("login_placeBet") : "Login to place bet") : "");
            }
        }
    }

    /**
     * Styles the parlay title as selected by size and font; title colours are set only by
     * updateHeaderState.
     */
    private void setupHeader() {
        tvParlayHeader.setText(sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get("parlayTab") != null ? sortedData.getAppTerms().get("parlayTab") : "Parlay") : "");
        tvTeaserHeader.setText(sortedData.getAppTerms() != null ? (sortedData.getAppTerms().get("teaserTab") != null ? sortedData.getAppTerms().get("teaserTab") : "Teaser") : "");
        tvParlayHeader.setTypeface(bold);
        tvTeaserHeader.setTypeface(regular);
        tvParlayHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._18sp));
        tvTeaserHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sp));
    }

    /**
     * need to add {@link BetSlipAdapter} to {@link RecyclerView}
     * also add scroll listener to update the header when the visible page changes
     */
    private void setupRecyclerView() {

        // This local name hides the mainRVItems field, so the adapter below receives the callback
        // while submitList uses the title list.
        DiffUtil.ItemCallback mainRVItems = new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                // Both checks returning false make the adapter treat every submitted list as
                // entirely new items.
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return false;
            }
        };
        prepareData();
        // The same betSlip list reference is passed in, and the 5dp dimension is converted to
        // whole pixels.
        betSlipAdapter = new BetSlipAdapter(mainRVItems, sortedData, view.getContext(), recyclerView, mainActivity, this, betSlip, (int) getResources().getDimension(R.dimen._5dp));
        recyclerView.setAdapter(betSlipAdapter);
        betSlipAdapter.submitList(this.mainRVItems);
        // Horizontal scrolling is turned off for the user, so pages change only through
        // scrollToPosition.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at 0, so landing on the parlay page does not call updateHeaderState;
            // setupHeader has already styled it.
            int lastPosition = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a page that is completely visible counts, so positions during a scroll,
                // which give NO_POSITION, are ignored.
                int visibleCompletelyItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (visibleCompletelyItemPosition != RecyclerView.NO_POSITION && lastPosition != visibleCompletelyItemPosition) {
                    lastPosition = visibleCompletelyItemPosition;
                    updateHeaderState(visibleCompletelyItemPosition);
                }
            }
        });
    }


    /**
     * The snap helper is created once and kept across resumes; the title list is rebuilt each
     * time.
     */
    private void prepareData() {
        if (pagerSnapHelper == null)
            pagerSnapHelper = new PagerSnapHelperCustom();
        mainRVItems = new ArrayList<>();
        mainRVItems.add(sortedData.getAppTerms().get("parlayTab") != null ? sortedData.getAppTerms().get("parlayTab") : "Parlay");
        mainRVItems.add(sortedData.getAppTerms().get("teaserTab") != null ? sortedData.getAppTerms().get("teaserTab") : "Teaser");
    }

    /**
     * Records the visible page, swaps title size, font and colour, and closes the sheet so the
     * next submit opens a fresh one for that page.
     */
    private void updateHeaderState(int position) {
        switch (position) {
            case PARLAY:
                betSlipHeaderPosition = position;
                tvParlayHeader.setTypeface(bold);
                tvParlayHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._18sp));
                tvParlayHeader.setTextColor(redColor);
                tvTeaserHeader.setTypeface(regular);
                tvTeaserHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sp));
                tvTeaserHeader.setTextColor(grayColor);
                dismissBottomSheetContainer();
                break;

            case TEASER:
                betSlipHeaderPosition = position;
                tvParlayHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15sp));
                tvParlayHeader.setTypeface(regular);
                tvParlayHeader.setTextColor(grayColor);
                tvTeaserHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._18sp));
                tvTeaserHeader.setTypeface(bold);
                tvTeaserHeader.setTextColor(redColor);
                dismissBottomSheetContainer();
                break;
        }
    }


    /**
     * Position -1 means the bet was placed: the slip is cleared, the sheet is closed and a success
     * notice is shown; any other position updates that item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventStraightBetSlip eventStraightBetSlip) {
        if (eventStraightBetSlip.getPosition() != -1) {
            betSlipAdapter.change(eventStraightBetSlip);
            dismissBottomSheetContainer();
        } else {
            deleteAllItems();
            dismissBottomSheetContainer();
            GeneralUtil.showNoticationSucess(getContext(),
                    sortedData.getAppTerms() != null && sortedData.getAppTerms().get("bet_place_confirm") != null ? sortedData.getAppTerms().get("bet_place_confirm") : "Bet is placed! Check your wagers for details.",
                    rlNotification);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void betSlipAdapterRefresh(EventClearParlayStraightBetItem eventUpdateBetSlipParlay) {
        if (betSlipAdapter != null)
            betSlipAdapter.change(eventUpdateBetSlipParlay);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshExpiredGames(EventRefreshExpiredGames eventRefreshExpiredGames) {
        // Every selection whose event id appears in the expired list is marked as passed. Both
        // page adapters are then refreshed and the sheet is closed. The slip is the list the parlay
        // adapter shows, and is there before that adapter is.
        for (Game localGame : betSlip) {
            for (String expiredId : eventRefreshExpiredGames.getExpiredGames()) {
                if (localGame.getEventId().equals(expiredId)) {
                    localGame.setGamePassed(true);
                }
            }
        }
        // Each page adapter is refreshed only if it has been created.
        if (betSlipAdapter.getBetSlipParlayAdapter() != null)
            betSlipAdapter.getBetSlipParlayAdapter().notifyDataSetChanged();
        if (betSlipAdapter.getBetSlipTeaserAdapter() != null)
            betSlipAdapter.getBetSlipTeaserAdapter().notifyDataSetChanged();

        dismissBottomSheetContainer();
    }


    /**
     * Shows the posted message in the success or error style according to the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventMakeNotification eventMakeNotification) {
        if (eventMakeNotification.isSucces())
            GeneralUtil.showNoticationSucess(getContext(), eventMakeNotification.getNotificationMsg(), rlNotification);
        else
            GeneralUtil.showNoticationErr(getContext(), eventMakeNotification.getNotificationMsg(), rlNotification);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventRefreshFrozenBetSlip eventRefreshFrozenBetSlip) {
        // Redraws the page adapter so zero-odd and frozen flags set in onSubmitClick become
        // visible.
        betSlipAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemRefreash(EventRefreashBetSlipBtn eventRefreashBetSlipBtn) {
        // Recomputes login or submit visibility, for example after registration state changes.
        setBtnTxt(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Gives the current slip back to the activity and then posts EventViewRefreasher for its
        // subscribers.
        mainActivity.refreashBetSlipBets(betSlip);
        EventBus.getDefault().post(new EventViewRefreasher());
    }

    @Override
    public void onResume() {
        super.onResume();
        // betSlip must be loaded first, since setupRecyclerView passes it to the adapter and
        // calculatePicksAndOdds reads it.
        betSlip = GeneralUtil.getBetSlip(getContext());
        setupHeader();
        setupRecyclerView();
        calculatePicksAndOdds();

    }

    /**
     * Combined odd is the product of each selection's odd after formatting to two decimals.
     * Example: 1.50 and 2.00 give 3.00; an empty slip gives 1.0 and a pick count of 0.
     */
    public void calculatePicksAndOdds() {
        float calcF = 1.0F;
        if (betSlip != null) {
            for (int k = 0; k < betSlip.size(); ++k) {
                try {
                    float calc = Float.parseFloat(SbUtil.formatOddsForBackground(getContext(), betSlip.get(k).getSelectedBetOdd(), 2));
                    calcF *= calc;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        oddValueTxt.setText(sortedData.getAppTerms().get("odd_value_txt") != null ? sortedData.getAppTerms().get("odd_value_txt") : "Odd value:");
        oddNumber.setText(SbUtil.formatDecimalOdds(getContext(), calcF));
        pickTxt.setText(sortedData.getAppTerms().get(Constants.pick_txt) != null ? sortedData.getAppTerms().get(Constants.pick_txt) : "Pick:");
        pickNumber.setText(String.valueOf(betSlip.size()));
    }


    /**
     * Removes every entry with the game's event id; stepping i back after a removal re-checks the
     * element that shifted into that slot. Example: [A, A, B] without A becomes [A, B], then [B].
     */
    public void removeBetSlipItems(Game game) {
        Log.d("", "");
        if (game != null) {
            for (int i = 0; i < betSlip.size(); i++) {
                if (betSlip.get(i).getEventId().equals(game.getEventId())) {
                    betSlip.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * @param state passed on to the bottom sheet animation
     */
    public void setSheetAnim(boolean state) {
        // Marks the sheet as shown after handing the state to the sheet helper.
        bottomSheetAdapter.setSheetAnim(state);
        bottomSheetShown = true;
    }

    /**
     * Pass-through to the sheet helper, which fills the straight-bet sheet.
     */
    public void setupBetSlipStraightBet(Game game, int buttonPosition, boolean isFrozen) {
        bottomSheetAdapter.setupBetSlipStraightTxt(game, buttonPosition, isFrozen);

    }

    public void setupBetSlipMultyTxt(List<Game> games, boolean isFirstCall) {
        bottomSheetAdapter.setupBetSlipMultyTxt(games, isFirstCall);
    }

    public void setupBetSlipTeaserMultyTxt(List<Game> teaserGames, boolean isFirstCall, String teaserOdd, String teaserPoint, String confirmationText) {
        bottomSheetAdapter.setupBetSlipTeaserMultyTxt(teaserGames, isFirstCall, teaserOdd, teaserPoint, confirmationText);
    }

    /**
     * Closing the sheet also sets isExpanding to true, so the next submit opens it again.
     */
    public void dismissBottomSheetContainer() {
        bottomSheetAdapter.dismissBottomSheet();
        isExpanding = true;
        bottomSheetShown = false;
    }

    private void setupTxtTimer(RelativeLayout rlNotification) {
        new Handler().postDelayed(() -> rlNotification.setVisibility(View.GONE), 2000);
    }

    @Override
    public void onDestroyView() {
        // Detaching the helper frees it to attach to the next view's RecyclerView on a later
        // resume.
        pagerSnapHelper.attachToRecyclerView(null);
        recyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        // Unregistering first stops events reaching a stopped view; on the parlay page the
        // adapter's items are then stored in BetSlipSingletone.
        EventBus.getDefault().unregister(this);
        super.onStop();
        if (betSlipHeaderPosition == PARLAY)
            BetSlipSingletone.getInstance().setBetSlipList(betSlipAdapter.getBetSlipParlayAdapter().getItems());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pareLiveData(EventParseStreamData streamData) {
        if (streamData.getStreamData() != null) {
            if (betSlipHeaderPosition == PARLAY) {
                if (streamData.getKey().equals(LINE)) {

                    if (betSlipAdapter.getStreamDataNotifierBetSlipParlay() != null) {
                        betSlipAdapter.getStreamDataNotifierBetSlipParlay().defrozeRow(streamData.getStreamData());
                    }
                } else if (streamData.getKey().equals(TAKE_DOWN)) {

                    if (betSlipAdapter.getStreamDataNotifierBetSlipParlay() != null) {
                        betSlipAdapter.getStreamDataNotifierBetSlipParlay().setFrozenRow(streamData.getStreamData());

                    }
                }

            } else if (betSlipHeaderPosition == TEASER) {
                if (streamData.getKey().equals(LINE)) {

                    if (betSlipAdapter.getStreamDataNotifierBetSlipTeaser() != null) {
                        betSlipAdapter.getStreamDataNotifierBetSlipTeaser().defrozeRow(streamData.getStreamData());
                    }
                } else if (streamData.getKey().equals(TAKE_DOWN)) {

                    if (betSlipAdapter.getStreamDataNotifierBetSlipTeaser() != null) {
                        betSlipAdapter.getStreamDataNotifierBetSlipTeaser().setFrozenRow(streamData.getStreamData());
                    }
                }
            }

        }
    }
}

/*
 * Shows one row of a wager history list and handles taps on it. For straight bets (rvType 1),
 * binding fills the details view with either a prompt or score text cached in the wager's
 * gameDetails. A tap on a straight bet fetches the event's score entries from the user history
 * service, and handleResponse formats them into the row, or into a dialog when the sport id is
 * BASEBALL. Any other rvType opens WagerMultyHistoryFragment for the wager. The details view's tag
 * holds the wager last bound to the row, and gameDetails carries fetched text from a tap to later
 * binds.
 */
package com.fenvenor.ui.fragments.wager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.UserHistoryEventService;
import com.mivovel.services.HistoryEvent;
import com.mivovel.services.ScoreEntry;
import com.mivovel.services.SortedData;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseViewHolder;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WagerHistoryViewHolder extends BaseViewHolder<Wager> {

    /**
     * Compared with model.getRvType(); only 1 takes the straight-bet path, and every other value
     * takes the multi-bet branch in onClick.
     */
    private int STRAIGHT_BET = 1;
    private int MULTY_BET = 2;
    /**
     * Supplies appTerms for the details prompt and liveTerms for score labels keyed by lowercase
     * entry type.
     */
    private SortedData sortedData;
    /**
     * Used only to reach the support fragment manager that shows the details dialog.
     */
    private MainActivity mainActivity;
    /**
     * Compared as a string with the first bet's sport id; a match keeps the prompt in the row and
     * sends fetched scores to a dialog.
     */
    private String BASEBALL = "5";
    /**
     * Read only for the dark mode setting when colouring fetched text.
     */
    private Context context;

    @BindView(R.id.tv_bet_type)
    TextView tvBetType;
    @BindView(R.id.sport_name)
    TextView tvSportName;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_bet_type_2)
    TextView tvBetType2;
    @BindView(R.id.tv_placed_bet_value)
    TextView tvPlacedBetValue;
    @BindView(R.id.tv_total_bet_value)
    TextView tvTotalBetValue;
    @BindView(R.id.tv_club_name_1)
    TextView tvClubName1;
    @BindView(R.id.tv_club_name_2)
    TextView tvClubName2;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date_text)
    TextView tvDateHeader;

    @BindView(R.id.tv_details)
    TextView tvDetails;

    @BindView(R.id.alert_icon)
    ImageView alertWonLostIcon;
    @BindView(R.id.rlAlertIcon)
    RelativeLayout rlAlertIcon;

    @BindView(R.id.progressBarSplash)
    ProgressBar progressBarSplash;

    /**
     * i goes straight to BaseViewHolder; the other three arguments are kept for binding and for
     * the fetch callback.
     */
    public WagerHistoryViewHolder(ViewGroup parent, int i, SortedData sortedData, MainActivity mainActivity, Context context) {
        super(parent, i);
        this.sortedData = sortedData;
        this.mainActivity = mainActivity;
        this.context = context;
    }

    @Override
    protected void onBind(Wager model, int position) {

        if (model.getRvType() == STRAIGHT_BET) {
            // Records which wager this row now shows, so a late fetch response can tell whether
            // the row was reused.
            tvDetails.setTag(model);
            // Only the first bet's sport id is checked. In the nested lookup, a null appTerms
            // gives an empty string and a missing "wagersDetails" key gives "Tap for details".
            if (model.getGameDetails().isEmpty() || model.getAllBets().get(0).getSportId().equals(BASEBALL)) {
                tvDetails.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagersDetails") != null ? sortedData.getAppTerms().get("wagersDetails") : "Tap for details" : "");
            } else {
                // When gameDetails was stored by handleResponse, for example "FT: 2 : 1,",
                // dropping the last character removes the trailing comma and shows "FT: 2 : 1".
                String betName = model.getGameDetails().substring(0, model.getGameDetails().length() - 1);
                tvDetails.setText(betName);
                tvDetails.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tvDetails.setSingleLine(true);
                tvDetails.setMarqueeRepeatLimit(5);
                // A marquee scrolls only while the view is selected, so selection is deferred by
                // 2000 ms on the current thread's looper, after which the text scrolls up to 5
                // times.
                new Handler().postDelayed(() -> tvDetails.setSelected(true), 2000);
            }
        }
    }

    @Override
    protected void onClick(View view, Wager model) {
        if (model.getRvType() == STRAIGHT_BET) {
            // Fades the tapped row from full to 40% opacity as feedback.
            Animation animation1 = new AlphaAnimation(1.0f, 0.4f);
            view.startAnimation(animation1);

            UserHistoryEventService userService = ApiUtil.getUserHistoryEventService();
            HashMap<String, String> dataMap = new HashMap<>();
            dataMap.put("key", "YOUR_API_KEY");
            dataMap.put("lang", SbSettings.getLanguage(itemView.getContext()));
            dataMap.put("p", "score");
            // Scores are fetched for the first bet's event only, even when the wager holds more
            // bets.
            dataMap.put("event_id", model.getAllBets().get(0).getEventId());
            // getUserD is sent when getUserR is "0"; otherwise getUserR itself is the user id.
            if (SbSettings.getUserR(itemView.getContext()).equals("0")) {
                dataMap.put("user_id", SbSettings.getUserD(itemView.getContext()));
            } else {
                dataMap.put("user_id", SbSettings.getUserR(itemView.getContext()));
            }
            // The current time in milliseconds goes as the second argument, so each call carries a
            // different value.
            Call<HistoryEvent> call = userService.getPost(dataMap, String.valueOf(System.currentTimeMillis()));
            // Retrofit runs the request in the background and calls back on the Android main
            // thread, where the views below are updated.
            call.enqueue(new Callback<HistoryEvent>() {
                @Override
                public void onResponse(Call<HistoryEvent> call, Response<HistoryEvent> response) {
                    // Non-2xx responses leave the row unchanged.
                    if (response.isSuccessful()) {
                        // A row rebound to another wager meanwhile keeps its text: the scores go
                        // to a detached view, and still to the tapped wager's model or dialog.
                        TextView details = tvDetails.getTag() == model ? tvDetails : new TextView(view.getContext());

                        // The colour is applied to the detached view too, so all later steps treat
                        // both targets the same way.
                        if (SbSettings.getDarkModeOn(context)) {
                            details.setTextColor(ContextCompat.getColor(view.getContext(), R.color.popup_white));
                        } else {
                            details.setTextColor(ContextCompat.getColor(view.getContext(), R.color.header_color_gray_txt));
                        }
                        handleResponse(response.body(), details, model);

                    }
                }

                @Override
                public void onFailure(Call<HistoryEvent> call, Throwable t) {

                }
            });
        } else {
            // My bets is a dialog over the main screen: the multi-bet screen goes on its own back
            // stack (WagersHolderFragment's), over the wager list.
            FragmentManager fm = FragmentManager.findFragment(view).getParentFragmentManager();
            // The tag lookup stops repeated taps from stacking several copies of the multi-bet
            // screen.
            if (fm.findFragmentByTag(WagerMultyHistoryFragment.wagerMultiHistoryTag) == null) {
                WagerMultyHistoryFragment fragment = WagerMultyHistoryFragment.newInstance(model);
                // slide_in plays on entry and slide_out when it is popped; adding to the back
                // stack lets Back remove it and show the list again.
                fm.beginTransaction().setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out).add(R.id.fragment_wager, fragment, WagerMultyHistoryFragment.wagerMultiHistoryTag).addToBackStack(null).commit();
                GeneralUtil.setCollectStatsWindowId(itemView.getContext(), "4002");
            }
        }

    }

    /**
     * Builds "label: first : second, " for each score entry into tvDetails, which may be a
     * detached view. It also changes the response, giving each entry an entryDesc and removing
     * "FT" entries from the list.
     */
    private void handleResponse(HistoryEvent response, TextView tvDetails, Wager model) {
        // Clears the target first, so a null score list or empty result leaves the row blank
        // rather than showing the old text.
        tvDetails.setText("");
        StringBuilder stringBuilder = new StringBuilder("");

        if (response.getEvent().getScoreEntry() != null) {
            // full-time entries are written first and then taken out of the list
            for (int i = 0; i < response.getEvent().getScoreEntry().size(); i++) {
                // The label is the liveTerms value for the lowercase entry type; a missing key
                // sets entryDesc to null, and the raw entry type is written instead.
                response.getEvent().getScoreEntry().get(i).setEntryDesc(sortedData.getLiveTerms().get(response.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase()));

                if (response.getEvent().getScoreEntry().get(i).getEntryType().equals("FT")) {
                    if (sortedData.getLiveTerms().containsKey(response.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase())) {
                        // Only order types 1 (home first) and 2 (away first) append anything. Any
                        // other value leaves the builder empty, and the row is then left blank.
                        if (SbSettings.getTeamOrderType(itemView.getContext()) == 1) {
                            stringBuilder.append(response.getEvent().getScoreEntry().get(i).getEntryDesc());
                            stringBuilder.append(": ");
                            stringBuilder.append(response.getEvent().getScoreEntry().get(i).getHomeScore());
                            stringBuilder.append(" : ");
                            stringBuilder.append(response.getEvent().getScoreEntry().get(i).getAwayScore());
                            stringBuilder.append(", ");
                        } else if (SbSettings.getTeamOrderType(itemView.getContext()) == 2) {
                            stringBuilder.append(response.getEvent().getScoreEntry().get(i).getEntryDesc());
                            stringBuilder.append(": ");
                            stringBuilder.append(response.getEvent().getScoreEntry().get(i).getAwayScore());
                            stringBuilder.append(" : ");
                            stringBuilder.append(response.getEvent().getScoreEntry().get(i).getHomeScore());
                            stringBuilder.append(", ");
                        }
                    } else {
                        if (SbSettings.getTeamOrderType(itemView.getContext()) == 1) {
                            stringBuilder.append(response.getEvent().getScoreEntry().get(i).getEntryType());
                            stringBuilder.append(": ");
                            stringBuilder.append(response.getEvent().getScoreEntry().get(i).getHomeScore());
                            stringBuilder.append(" : ");
                            stringBuilder.append(response.getEvent().getScoreEntry().get(i).getAwayScore());
                            stringBuilder.append(", ");
                        } else if (SbSettings.getTeamOrderType(itemView.getContext()) == 2) {
                            stringBuilder.append(response.getEvent().getScoreEntry().get(i).getEntryType());
                            stringBuilder.append(": ");
                            stringBuilder.append(response.getEvent().getScoreEntry().get(i).getAwayScore());
                            stringBuilder.append(" : ");
                            stringBuilder.append(response.getEvent().getScoreEntry().get(i).getHomeScore());
                            stringBuilder.append(", ");
                        }
                    }
                    // Taking the full-time entry out keeps the second loop from writing it again.
                    response.getEvent().getScoreEntry().remove(i);
                }
            }

            // Writes the remaining entries in list order after the full-time text. With order type
            // 2, an HT entry with home 1 and away 0 and no liveTerms key adds "HT: 0 : 1, ".
            for (int i = 0; i < response.getEvent().getScoreEntry().size(); i++) {
                response.getEvent().getScoreEntry().get(i).setEntryDesc(sortedData.getLiveTerms().get(response.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase()));
                if (sortedData.getLiveTerms().containsKey(response.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase())) {

                    if (SbSettings.getTeamOrderType(itemView.getContext()) == 1) {
                        stringBuilder.append(response.getEvent().getScoreEntry().get(i).getEntryDesc());
                        stringBuilder.append(": ");
                        stringBuilder.append(response.getEvent().getScoreEntry().get(i).getHomeScore());
                        stringBuilder.append(" : ");
                        stringBuilder.append(response.getEvent().getScoreEntry().get(i).getAwayScore());
                        stringBuilder.append(", ");
                    } else if (SbSettings.getTeamOrderType(itemView.getContext()) == 2) {
                        stringBuilder.append(response.getEvent().getScoreEntry().get(i).getEntryDesc());
                        stringBuilder.append(": ");
                        stringBuilder.append(response.getEvent().getScoreEntry().get(i).getAwayScore());
                        stringBuilder.append(" : ");
                        stringBuilder.append(response.getEvent().getScoreEntry().get(i).getHomeScore());
                        stringBuilder.append(", ");
                    }
                } else {
                    if (SbSettings.getTeamOrderType(itemView.getContext()) == 1) {
                        stringBuilder.append(response.getEvent().getScoreEntry().get(i).getEntryType());
                        stringBuilder.append(": ");
                        stringBuilder.append(response.getEvent().getScoreEntry().get(i).getHomeScore());
                        stringBuilder.append(" : ");
                        stringBuilder.append(response.getEvent().getScoreEntry().get(i).getAwayScore());
                        stringBuilder.append(", ");
                    } else if (SbSettings.getTeamOrderType(itemView.getContext()) == 2) {
                        stringBuilder.append(response.getEvent().getScoreEntry().get(i).getEntryType());
                        stringBuilder.append(": ");
                        stringBuilder.append(response.getEvent().getScoreEntry().get(i).getAwayScore());
                        stringBuilder.append(" : ");
                        stringBuilder.append(response.getEvent().getScoreEntry().get(i).getHomeScore());
                        stringBuilder.append(", ");
                    }
                }

            }

            // Dropping one character removes only the trailing space of the final ", ", so the
            // text still ends with a comma, for example "FT: 2 : 1,". An empty builder leaves the
            // row blank.
            if (stringBuilder.length() == 0) {
                return;
            }
            String betName = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
            // Baseball text goes to a dialog, and the row keeps the prompt. gameDetails stays
            // unchanged, so onBind keeps the prompt and every tap fetches again.
            if (model.getAllBets().get(0).getSportId().equals(BASEBALL)) {
                HistoryDetailsDialog.newInstance(betName).show(mainActivity.getSupportFragmentManager(), "historyDetailsDialog");
                tvDetails.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagersDetails") != null ? sortedData.getAppTerms().get("wagersDetails") : "Tap for details" : "");
            } else {
                tvDetails.setText(betName);
                // Caching the text on the model lets onBind show it after the row is recycled,
                // without another request.
                model.setGameDetails(betName);
                tvDetails.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tvDetails.setSingleLine(true);
                tvDetails.setMarqueeRepeatLimit(5);
                // Same deferred selection as in onBind, so the fetched text starts scrolling after
                // 2000 ms.
                new Handler().postDelayed(() -> tvDetails.setSelected(true), 2000);
            }
        }
    }
}

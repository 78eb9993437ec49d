/*
 * Binds one leg, a Game, of a multi-wager history list and fetches that game's score breakdown on
 * tap. onBind shows either score text cached in the Game or a tap prompt. onClick posts a score
 * request, and on success handleResponse turns the score entries into one comma-separated line.
 * For baseball that line opens in a HistoryDetailsDialog. For other sports it scrolls in the row
 * and is saved back into the Game for later binds. The tag on tvDetails records which Game the row
 * shows, which ties the async reply to the right row.
 */
package com.fenvenor.ui.fragments.wager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.UserHistoryEventService;
import com.mivovel.services.Game;
import com.mivovel.services.HistoryEvent;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseViewHolder;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WagerMultyHistoryViewHolder extends BaseViewHolder<Game> {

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
    @BindView(R.id.tv_win_state)
    TextView tvWinState;
    @BindView(R.id.tv_details)
    TextView tvDetails;

    /**
     * Source of the fragment manager that shows the baseball dialog.
     */
    private MainActivity mainActivity;
    /**
     * Used to read the dark-mode setting for the details text colour.
     */
    private Context context;

    private SortedData sortedData;
    /**
     * Sport id compared with Game.getSportId in handleResponse to send baseball scores to the
     * dialog.
     */
    private String BASEBALL = "5";

    public WagerMultyHistoryViewHolder(ViewGroup parent, int layoutId, SortedData sortedData, MainActivity mainActivity, Context context) {
        super(parent, layoutId);

        this.sortedData = sortedData;
        this.mainActivity = mainActivity;
        this.context = context;
    }

    @Override
    protected void onBind(Game item, int position) {
        // Marks the Game this row now shows; onClick's callback compares against it to see whether
        // the row still belongs to the tapped game.
        tvDetails.setTag(item);
        // Only a non-clickable row shows cached scores; a clickable one always shows the tap
        // prompt.
        if(!itemView.isClickable()){
            if(!item.getGameDetails().equals("")){
                // Drops the last character; for text stored by handleResponse that is its trailing
                // comma, so "FT: 2 : 1," shows as "FT: 2 : 1".
                String myString = item.getGameDetails().substring(0, item.getGameDetails().length() - 1);
                tvDetails.setText(myString);
                tvDetails.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tvDetails.setSingleLine(true);
                // The marquee runs only while the TextView is selected, which the delayed post
                // below sets.
                tvDetails.setMarqueeRepeatLimit(5);
                new Handler().postDelayed(() -> {
                    tvDetails.setSelected(true);
                }, 2000); // 2000 ms is delay for start scrolling
            }else{
                // With no terms map the prompt is empty; with a map lacking the key it is the
                // English fallback.
                tvDetails.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagersDetails") != null ? (CharSequence) sortedData.getAppTerms().get("wagersDetails") : "Tap for details" : "");
            }
        }else{
            tvDetails.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagersDetails") != null ? (CharSequence) sortedData.getAppTerms().get("wagersDetails") : "Tap for details" : "");
        }
    }

    @Override
    protected void onClick(View view, Game item) {

        // Fades the tapped view from full to 40% opacity as touch feedback.
        view.startAnimation(new AlphaAnimation(1F, 0.4F));

        UserHistoryEventService userHistoryEventService = ApiUtil.getUserHistoryEventService();

        HashMap<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("lang", SbSettings.getLanguage(itemView.getContext()));
        params.put("p", "score");
        params.put("event_id", item.getEventId());

        // Sends getUserR as the user id unless it equals "0", in which case getUserD is sent
        // instead.
        if (SbSettings.getUserR(itemView.getContext()).equals("0")) {
            params.put("user_id", SbSettings.getUserD(itemView.getContext()));
        } else {
            params.put("user_id", SbSettings.getUserR(itemView.getContext()));
        }

        // The current time in milliseconds goes in as the second argument, so each tap sends a
        // distinct value. Failures and unsuccessful responses change nothing on screen.
        userHistoryEventService.getPost(params, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<HistoryEvent>() {
            @Override
            public void onResponse(Call<HistoryEvent> call, Response<HistoryEvent> response) {

                if (response.isSuccessful()) {
                    // A row rebound to another game meanwhile keeps its text: the scores go to a
                    // detached view, and still to the tapped game's cache or dialog.
                    TextView details = tvDetails.getTag() == item ? tvDetails : new TextView(view.getContext());

                    // Colour follows the dark-mode setting and is applied to a detached view as
                    // well.
                    if (SbSettings.getDarkModeOn(context)) {
                        details.setTextColor(ContextCompat.getColor(view.getContext(), R.color.popup_white));
                    } else {
                        details.setTextColor(ContextCompat.getColor(view.getContext(), R.color.header_color_gray_txt));
                    }

                    handleResponse(response.body(), details, item);
                }
            }

            @Override
            public void onFailure(Call<HistoryEvent> call, Throwable t) {
            }
        });

    }

    /**
     * Builds the score line in two passes. The first looks up each entry's description in live
     * terms by its lowercased type, and appends and then removes entries typed "FT". The second
     * appends the entries that remain. Each piece is label, ": ", two scores and ", ". The label
     * is the description if live terms has the key, else the raw type. Team order 1 puts home
     * first, 2 puts away first, and any other value appends nothing.
     */
    private void handleResponse(HistoryEvent body, TextView detailsResult, Game item) {

        // Cleared first, so an event without score entries leaves the text empty.
        detailsResult.setText("");

        if (body.getEvent().getScoreEntry() != null) {

            // Example with team order 1 and an FT entry of home 2, away 1 whose term is absent:
            // details becomes "FT: 2 : 1, ".
            String details = "";

            for (int i = 0; i < body.getEvent().getScoreEntry().size(); i++) {

                body.getEvent().getScoreEntry().get(i).setEntryDesc(sortedData.getLiveTerms().get((body.getEvent().getScoreEntry().get(i)).getEntryType().toLowerCase()));

                if (body.getEvent().getScoreEntry().get(i).getEntryType().equals("FT")) {
                    if (sortedData.getLiveTerms().containsKey(body.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase())) {
                        if (SbSettings.getTeamOrderType(itemView.getContext()) == 1) {
                            details = details + body.getEvent().getScoreEntry().get(i).getEntryDesc() + ": " + body.getEvent().getScoreEntry().get(i).getHomeScore() + " : " + body.getEvent().getScoreEntry().get(i).getAwayScore() + ", ";
                        } else if (SbSettings.getTeamOrderType(itemView.getContext()) == 2) {
                            details = details + body.getEvent().getScoreEntry().get(i).getEntryDesc() + ": " + body.getEvent().getScoreEntry().get(i).getAwayScore() + " : " + body.getEvent().getScoreEntry().get(i).getHomeScore() + ", ";
                        }
                    } else {
                        if (SbSettings.getTeamOrderType(itemView.getContext()) == 1) {
                            details = details + body.getEvent().getScoreEntry().get(i).getEntryType() + ": " + body.getEvent().getScoreEntry().get(i).getHomeScore() + " : " + body.getEvent().getScoreEntry().get(i).getAwayScore() + ", ";
                        } else if (SbSettings.getTeamOrderType(itemView.getContext()) == 2) {
                            details = details + body.getEvent().getScoreEntry().get(i).getEntryType() + ": " + body.getEvent().getScoreEntry().get(i).getAwayScore() + " : " + body.getEvent().getScoreEntry().get(i).getHomeScore() + ", ";
                        }
                    }

                    body.getEvent().getScoreEntry().remove(i);
                }
            }

            for (int i = 0; i < body.getEvent().getScoreEntry().size(); i++) {

                body.getEvent().getScoreEntry().get(i).setEntryDesc(sortedData.getLiveTerms().get((body.getEvent().getScoreEntry().get(i)).getEntryType().toLowerCase()));

                if (sortedData.getLiveTerms().containsKey(body.getEvent().getScoreEntry().get(i).getEntryType().toLowerCase())) {

                    if (SbSettings.getTeamOrderType(itemView.getContext()) == 1) {
                        details = details + body.getEvent().getScoreEntry().get(i).getEntryDesc() + ": " + body.getEvent().getScoreEntry().get(i).getHomeScore() + " : " + body.getEvent().getScoreEntry().get(i).getAwayScore() + ", ";
                    } else if (SbSettings.getTeamOrderType(itemView.getContext()) == 2) {
                        details = details + body.getEvent().getScoreEntry().get(i).getEntryDesc() + ": " + body.getEvent().getScoreEntry().get(i).getAwayScore() + " : " + body.getEvent().getScoreEntry().get(i).getHomeScore() + ", ";
                    }
                } else {

                    if (SbSettings.getTeamOrderType(itemView.getContext()) == 1) {
                        details = details + body.getEvent().getScoreEntry().get(i).getEntryType() + ": " + body.getEvent().getScoreEntry().get(i).getHomeScore() + " : " + body.getEvent().getScoreEntry().get(i).getAwayScore() + ", ";
                    } else if (SbSettings.getTeamOrderType(itemView.getContext()) == 2) {
                        details = details + body.getEvent().getScoreEntry().get(i).getEntryType() + ": " + body.getEvent().getScoreEntry().get(i).getAwayScore() + " : " + body.getEvent().getScoreEntry().get(i).getHomeScore() + ", ";
                    }
                }
            }

            // Trims the trailing space of the final ", ", leaving a trailing comma. If nothing was
            // appended, details stays empty.
            String myString = details.isEmpty() ? details : details.substring(0, details.length() - 1);

            // Baseball lines go to a dialog and the row returns to the tap prompt; nothing is
            // cached in the Game.
            if(item.getSportId().equals(BASEBALL)){
                HistoryDetailsDialog.newInstance(myString).show(mainActivity.getSupportFragmentManager(), "historyDetailsDialog");
                detailsResult.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagersDetails") != null ? (CharSequence) sortedData.getAppTerms().get("wagersDetails") : "Tap for details" : "");
            }else{
                detailsResult.setText(myString);
                // Cached so onBind can show it again on a later bind without another request.
                item.setGameDetails(myString);
                detailsResult.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                detailsResult.setSingleLine(true);
                detailsResult.setMarqueeRepeatLimit(5);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        detailsResult.setSelected(true);
                    }
                }, 2000);
            }

        }
    }
}

/*
 * Shows one live game's details: a header with both teams, live scores, league, period, time, date
 * and sport icon, and a list of the game's score entries. onCreateView decodes the game from its
 * JSON argument, builds the RecyclerView and adapter, then prepareData fills the header and ends
 * in updateList, which hands the entries to the adapter. While resumed the fragment is stored in
 * MyApplication under Constants.liveScoreDetialsFragment, and changeData merges a LiveScores
 * update into the held game before redrawing through prepareData. prepareRecycleView must run
 * before prepareData, because updateList calls gameAdapter.refreshOdds.
 */
package com.fenvenor.ui.fragments.live;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.mivovel.services.Game;
import com.mivovel.services.LiveScores;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.fragments.live.gamelivedetails.GameLiveAdapter;
import com.fenvenor.ui.fragments.live.gamelivedetails.Item;
import com.fenvenor.ui.fragments.live.gamelivedetails.ScoreItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LiveScoreDetailsFragment extends Fragment {

	@BindView(R.id.game_recycler)
	RecyclerView gameRecycler;
	@BindView(R.id.home_team)
	TextView homeTeam;
	@BindView(R.id.away_team)
	TextView awayTeam;
	@BindView(R.id.home_result)
	TextView homeResult;
	@BindView(R.id.away_result)
	TextView awayResult;
	@BindView(R.id.league_name)
	TextView leagueName;
	@BindView(R.id.header_game)
	LinearLayout headerGame;
	@BindView(R.id.live_label)
	TextView liveImage;
	@BindView(R.id.no_odds)
	RelativeLayout noOddsLayout;
	@BindView(R.id.home_team_second)
	TextView homeTeamSecond;
	@BindView(R.id.away_team_second)
	TextView awayTeamSecond;
	@BindView(R.id.time)
	TextView time;
	@BindView(R.id.no_odds_txt)
	TextView noOddsTxt;
	@BindView(R.id.icon)
	ImageView icon;
	@BindView(R.id.no_odds_txt_2)
	TextView noOddsTxt2;
	@BindView(R.id.game_date)
	TextView gameDate;
	@BindView(R.id.game_time)
	TextView gameTime;
	TextView timeSecSec;
	@BindView(R.id.time_minutes)
	TextView timeMinutes;
	private View view;
	private Context context;
	private Bundle bundle;
	private FragmentManager fragmentManager;
	/**
	 * Term tables from SortedData; both stay null when GeneralUtil.getMainData returns null, and
	 * every lookup checks for null and falls back to a default or the raw key.
	 */
	private LinkedHashMap<String, String> appTerms;
	private LinkedHashMap<String, String> liveTerms;
	/**
	 * Decoded from the "game" argument; changeData edits this same object in place and prepareData
	 * redraws from it.
	 */
	private Game game;
	private GameLiveAdapter gameAdapter;
	private SortedData sortedData;
	private String leagueNameString;
	public LiveScoreDetailsFragment() {
	}

	/**
	 * The arguments are stored in a Bundle under "game" and "leagueName", which onCreateView
	 * reads to fill the header and the list.
	 */
	public static LiveScoreDetailsFragment newInstance(String game, String leagueName) {

		LiveScoreDetailsFragment fragment = new LiveScoreDetailsFragment();
		Bundle args = new Bundle();
		// onCreateView parses this string with Gson.fromJson into Game, so it must be Game JSON; a
		// null string yields a null game and the header is never filled.
		args.putString("game", game);
		args.putString("leagueName", leagueName);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		view = inflater.inflate(R.layout.fragment_live_score_details, container, false);

		// Must run before any @BindView field is read; until then those fields are null.
		ButterKnife.bind(this, view);

		context = view.getContext();
		fragmentManager = getChildFragmentManager();
		bundle = getArguments();
		// May return null, in which case appTerms and liveTerms stay null and the header uses its
		// built-in fallbacks.
		this.sortedData = GeneralUtil.getMainData(context);
		if (sortedData != null) {
			this.appTerms = sortedData.getAppTerms();
			liveTerms = sortedData.getLiveTerms();
		}
		if (bundle != null) {
			game = new Game();
			String gameJson = bundle.getString("game");
			game = new Gson().fromJson(gameJson, Game.class);
			leagueNameString = bundle.getString("leagueName");
		}
		// Runs before the branch below so gameAdapter exists when prepareData reaches updateList;
		// the adapter receives game even when it is null.
		prepareRecycleView();
		if (game != null) {
			// With entries the list is shown; with none the no-odds layout replaces the list, but
			// the header is still filled by prepareData in both cases.
			if (game.getScoreEntryLives().size() > 0) {
				prepareAdapter();
			} else {
				noOddsLayout.setVisibility(View.VISIBLE);
				gameRecycler.setVisibility(View.GONE);
				prepareData();
			}
			// The icon timestamp goes into both the URL and the Glide signature, so a new
			// timestamp bypasses the cached image while an unchanged one reuses the disk-cached
			// resource.
			Glide.with(context).load(game.getSportIconLink() + "?=" + game.getSportIconTimeStamp()).signature(new ObjectKey(game.getSportIconTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(icon);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The entry is set here and cleared in onStop, so it is non-null only from onResume until
		// onStop.
		MyApplication.getInstance().set(Constants.liveScoreDetialsFragment, this);
	}

	@Override
	public void onStop() {
		super.onStop();
		MyApplication.getInstance().set(Constants.liveScoreDetialsFragment, null);
	}

	private void prepareRecycleView() {
		// Uses getFragmentManager, the manager this fragment belongs to, not the child manager
		// held in fragmentManager.
		gameAdapter = new GameLiveAdapter(context, getFragmentManager(), game, appTerms,liveTerms);
		// A one-column grid lays the rows out as a plain vertical list.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
		gameRecycler.setLayoutManager(gridLayoutManager);
		gameRecycler.setItemAnimator(new DefaultItemAnimator());
		gameRecycler.setAdapter(gameAdapter);
	}

	private void prepareAdapter() {
		noOddsLayout.setVisibility(View.GONE);
		gameRecycler.setVisibility(View.VISIBLE);
		prepareData();
	}

	private void prepareData() {
		// Add participants data to the header
		if (SbSettings.getTeamOrderType(context) == 1) {
			// When the short-name setting is "1", a participant's short name is shown unless it is
			// empty, in which case the full name is used instead.
			if (SbSettings.getMarketShortNameActive(context).equals("1")) {
				if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().equals("")) {
					homeTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
					homeTeamSecond.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
				} else {
					homeTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
					homeTeamSecond.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
				}
				if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().equals("")) {
					awayTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
					awayTeamSecond.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
				} else {
					awayTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
					awayTeamSecond.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
				}
			} else {
				homeTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
				homeTeamSecond.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
				awayTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
				awayTeamSecond.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
			}
			// An empty score hides its result view instead of showing a blank.
			if (game.getLiveHomeScore().equals("")) {
				homeResult.setVisibility(View.GONE);
			} else {
				homeResult.setVisibility(View.VISIBLE);
				homeResult.setText(game.getLiveHomeScore());
			}
			if (game.getLiveAwayScore().equals("")) {
				awayResult.setVisibility(View.GONE);
			} else {
				awayResult.setVisibility(View.VISIBLE);
				awayResult.setText(game.getLiveAwayScore());
			}
		} else if (SbSettings.getTeamOrderType(context) == 2) {
			if (SbSettings.getMarketShortNameActive(context).equals("1")) {
				if (game.getParticipiants().getParticipiants().get(1).getTeamShortName().equals("")) {
					homeTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
					homeTeamSecond.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
				} else {
					homeTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
					homeTeamSecond.setText(game.getParticipiants().getParticipiants().get(1).getTeamShortName());
				}
				if (game.getParticipiants().getParticipiants().get(0).getTeamShortName().equals("")) {
					awayTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
					awayTeamSecond.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
				} else {
					awayTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
					awayTeamSecond.setText(game.getParticipiants().getParticipiants().get(0).getTeamShortName());
				}
			} else {
				homeTeam.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
				homeTeamSecond.setText(game.getParticipiants().getParticipiants().get(1).getTeamName());
				awayTeam.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
				awayTeamSecond.setText(game.getParticipiants().getParticipiants().get(0).getTeamName());
			}
			// Reversed order: the home-side view shows the away score and the other way round,
			// matching the swapped names above.
			if (game.getLiveAwayScore().equals("")) {
				homeResult.setVisibility(View.GONE);
			} else {
				homeResult.setVisibility(View.VISIBLE);
				homeResult.setText(game.getLiveAwayScore());
			}
			if (game.getLiveHomeScore().equals("")) {
				awayResult.setVisibility(View.GONE);
			} else {
				awayResult.setVisibility(View.VISIBLE);
				awayResult.setText(game.getLiveHomeScore());
			}

		}

		leagueName.setText(leagueNameString);
		// Sport id "5" shows period and live time together and hides the minutes label; "3" shows
		// the period only; any other id shows the period plus the part of the live time before the
		// first ':'. For "45:12" that part is "45", which gets a trailing apostrophe when
		// GeneralUtil.containsDigit reports a digit.
		if (game.getSportId().equals("5")) {
			time.setText(game.getPeriod() + " " + game.getLiveTime());
			timeMinutes.setVisibility(View.GONE);
		}else  if ((game.getSportId().equals("3"))) {
			time.setText(game.getPeriod());
			timeMinutes.setVisibility(View.GONE);
		} else {
			time.setText(game.getPeriod());
			timeMinutes.setVisibility(View.VISIBLE);
			try {
				String time [] =  game.getLiveTime().split(":");
				if (GeneralUtil.containsDigit(time[0])){
					timeMinutes.setText(time[0] + "'");
				}else{
					timeMinutes.setText(time[0]);
				}

			}catch (Exception ex){
				// missing or malformed live time: leave the minutes label as is
			}

		}
		liveImage.setVisibility(View.VISIBLE);
		// Builds date, joining word, then a space: the word is appTerms "at_txt", or "at" if that
		// key is missing, or nothing when appTerms is null; a date "D" gives "D at ".
		gameDate.setText(game.getDate() + " " + (appTerms != null ? appTerms.get("at_txt") != null ? appTerms.get("at_txt") : "at" : "") + " ");
		gameTime.setText(game.getTime());
		// Falls back to "LIVE" both when appTerms is null and when it lacks "live_label".
		liveImage.setText((appTerms != null ? appTerms.get("live_label") != null ? appTerms.get("live_label") : "LIVE" : "LIVE"));
		updateList();
	}

	private void updateList(){
		ArrayList<Item> data = new ArrayList<>();
		// Entries of type "CFS" are left out of the list; refreshOdds is called only when the game
		// has at least one entry, so with none the adapter keeps whatever it already holds.
		if (game.getScoreEntryLives().size()>0){
			for (int i = 0; i < game.getScoreEntryLives().size(); i++) {
				if (!game.getScoreEntryLives().get(i).getEntryType().equals("CFS")){
					data.add(new ScoreItem(game.getScoreEntryLives().get(i)));
				}
			}
			gameAdapter.refreshOdds(data);
		}
	}

	/**
	 * Applies a live scores update to this game when an event has the same id, then redraws. An
	 * empty or null update, or a missing game, changes nothing. Without liveTerms the lowercase
	 * key is used untranslated.
	 */
	public void changeData(LiveScores liveScores) {
		if (game != null && liveScores != null && liveScores.getLiveEvents()!= null && liveScores.getLiveEvents().size()>0){
			for (int i = 0; i < liveScores.getLiveEvents().size(); i++) {
				if (liveScores.getLiveEvents().get(i).getEventId().equals(game.getEventId())){
					// The game's entries are replaced wholesale by the update's entries for this
					// event.
					game.setScoreEntryLives(liveScores.getLiveEvents().get(i).getScoreEntries());
					for (int j = 0; j < liveScores.getLiveEvents().get(i).getScoreEntries().size(); j++) {
						if (!liveScores.getLiveEvents().get(i).getScoreEntries().get(j).getEntryType().equals("CFS")){
							// Runs for each non-"CFS" entry, so the last such entry decides the
							// period; the type is lowercased and translated through liveTerms, or
							// used lowercased as is. Entries "CFS", "P1", "P2" leave the period as
							// the translation of "p2", or "p2".
							game.setPeriod(liveTerms != null && liveTerms.get(liveScores.getLiveEvents().get(i).getScoreEntries().get(j).getEntryType().toLowerCase()) !=null?liveTerms.get(liveScores.getLiveEvents().get(i).getScoreEntries().get(j).getEntryType().toLowerCase()):liveScores.getLiveEvents().get(i).getScoreEntries().get(j).getEntryType().toLowerCase());
						}
						// Indexes the event's entries by type in its map; when a type repeats, the
						// later entry replaces the earlier one.
						liveScores.getLiveEvents().get(i).getHashMap().put(liveScores.getLiveEvents().get(i).getScoreEntries().get(j).getEntryType(),liveScores.getLiveEvents().get(i).getScoreEntries().get(j));
					}

					// A "CFS" entry supplies both live scores; for sport ids other than "3" it
					// also sets the live time from ExInfo2 and a translated period from ExInfo1,
					// overriding the period chosen in the loop above.
					if (liveScores.getLiveEvents().get(i).getHashMap().size()>0 && liveScores.getLiveEvents().get(i).getHashMap().containsKey("CFS")){
						game.setLiveHomeScore(liveScores.getLiveEvents().get(i).getHashMap().get("CFS").getHomeScore());
						game.setLiveAwayScore(liveScores.getLiveEvents().get(i).getHashMap().get("CFS").getAwayScore());
						if (!game.getSportId().equals("3")){
							game.setLiveTime(liveScores.getLiveEvents().get(i).getHashMap().get("CFS").getExInfo2());
							game.setPeriod((liveTerms != null && liveTerms.get(liveScores.getLiveEvents().get(i).getHashMap().get("CFS").getExInfo1().toLowerCase()) != null ? liveTerms.get(liveScores.getLiveEvents().get(i).getHashMap().get("CFS").getExInfo1().toLowerCase()) : liveScores.getLiveEvents().get(i).getHashMap().get("CFS").getExInfo1().toLowerCase()));

						}
					}
				}
			}

			// Redraws once after all events are scanned, even when no event id matched the game.
			prepareData();
		}
	}
}

/*
 * Backs the RecyclerView list of live games, built on BaseListAdapter with the DiffUtil callback
 * its caller supplies. Each row shows the league, both teams and their live scores in the order
 * set by the team-order setting, a gold-tinted sport icon, a scrolling score description, and the
 * period with live time or minutes chosen by sport id. The team order is read once in the
 * constructor, so a later change to that setting reaches only adapters created after it.
 */
package com.fenvenor.ui.fragments.live;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.Game;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.base.BaseListAdapter;

import java.util.List;

public class LiveScoresAdapter extends BaseListAdapter<Game, LiveScoresViewHolder> {
	/**
	 * Team-order setting cached at construction: 1 shows participant 0 first, 2 shows participant
	 * 1 first.
	 */
	private int teamOrder;
	private SortedData sortedData;
	private MainActivity mainActivity;

	protected LiveScoresAdapter(DiffUtil.ItemCallback<Game> diffCallback, Context context, SortedData sortedData, MainActivity mainActivity) {
		super(diffCallback);
		this.teamOrder = SbSettings.getTeamOrderType(context);
		this.sortedData = sortedData;
		this.mainActivity = mainActivity;
	}

	@Override
	public LiveScoresViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Every row holder receives mainActivity along with the row layout.
		return new LiveScoresViewHolder(parent, R.layout.live_score_layout, mainActivity);
	}

	@Override
	public void onBindViewHolder(LiveScoresViewHolder holder, int position, List<Object> payloads) {
		// The base class binds first; the lines below then set every row field from the game at
		// this position.
		super.onBindViewHolder(holder, position, payloads);
		holder.sportName.setText(getItem(position).getLeagueName());
		// Order 1 shows participant 0 and the home score first; order 2 shows participant 1 first
		// with the away score beside it; any other value sets neither team names nor scores.
		if (teamOrder == 1) {
			holder.tvTeam1.setText(getItem(position).getParticipiants().getParticipiants().get(0).getTeamName());
			holder.tvTeam2.setText(getItem(position).getParticipiants().getParticipiants().get(1).getTeamName());
			holder.tvScore1.setText(getItem(position).getLiveHomeScore());
			holder.tvScore2.setText(getItem(position).getLiveAwayScore());
		} else if (teamOrder == 2) {
			holder.tvTeam1.setText(getItem(position).getParticipiants().getParticipiants().get(1).getTeamName());
			holder.tvTeam2.setText(getItem(position).getParticipiants().getParticipiants().get(0).getTeamName());

			holder.tvScore2.setText(getItem(position).getLiveHomeScore());
			holder.tvScore1.setText(getItem(position).getLiveAwayScore());

		}
		// The icon timestamp is both appended to the URL and used as the Glide signature, so the
		// disk-cached image is reused until the timestamp changes.
		Glide.with(holder.itemView.getContext()).load(getItem(position).getSportIconLink() + "?=" + getItem(position).getSportIconTimeStamp()).signature(new ObjectKey(getItem(position).getSportIconTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.ivSportIcon);
		// The tint is applied on every bind, so recycled rows always show the icon in the gold
		// colour.
		holder.ivSportIcon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.main_color_gold));
		// The scrolling movement method and the selected state let a long score description scroll
		// inside its TextView rather than stay clipped.
		holder.gameScoreDesc.setMovementMethod(new ScrollingMovementMethod());
		holder.gameScoreDesc.setSelected(true);
		holder.gameScoreDesc.setText(getItem(position).getScoreDesc());
		// The same sport-id rules as the detail screen: "5" joins period and live time, "3" shows
		// the period only, and others add minutes taken from the live time before its first ':'.
		if (getItem(position).getSportId().equals("5")){
			holder.time.setText(getItem(position).getPeriod() + " " +getItem(position).getLiveTime());
			holder.timeSecFirst.setVisibility(View.GONE);
		}else if ((getItem(position).getSportId().equals("3"))){
			holder.time.setText(getItem(position).getPeriod());
			holder.timeSecFirst.setVisibility(View.GONE);

		}else {
			holder.time.setText(getItem(position).getPeriod());
			holder.timeSecFirst.setVisibility(View.VISIBLE);

			try {
				String time [] =  getItem(position).getLiveTime().split(":");
				if (GeneralUtil.containsDigit(time[0])){
					holder.timeSecFirst.setText(time[0] + "'");
				}else{
					holder.timeSecFirst.setText(time[0]);
				}

			}catch (Exception ex){
				// missing or malformed live time: leave the minutes label as is
			}

		}
	}


}

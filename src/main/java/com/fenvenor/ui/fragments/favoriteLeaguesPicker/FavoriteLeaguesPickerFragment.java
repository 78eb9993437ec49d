/*
 * Shows the leagues of the sports chosen in the shared favorites view model, lets the user star up
 * to five of them, and leaves for the main activity on skip or done. onViewCreated reads the view
 * model's league-ID list, builds the rows through setupData and hands that same list object to the
 * adapter. The click listener changes that list in place and sets it back on the view model, so
 * adapter, fragment and view model share one list. Only done copies the league and sport IDs into
 * shared preferences; both buttons mark favorites as chosen and finish the host activity.
 */
package com.fenvenor.ui.fragments.favoriteLeaguesPicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.services.League;
import com.mivovel.services.Sport;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.singletones.SignInDialogHolder;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.activites.favorites.FavoritesViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FavoriteLeaguesPickerFragment extends Fragment {
    private View view;

    private int RECYCLER_HEADER = 1;
    private int RECYCLER_CHILD = 2;
    /**
     * Flat row list built by setupData: each chosen sport's header followed by its league rows.
     */
    private List<FavoritesObjectHolderRV> allLeagues;
    private FavoriteLeaguesAdapter favoriteLeaguesAdapter;
    private LinkedHashMap<String, String> appTerms;
    private FavoritesViewModel favoritesViewModel;
    /**
     * The same object as the view model's league-ID value and the adapter's chosen IDs; changed in
     * place on each tap.
     */
    private List<String> favoriteLeaguesIds;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvFavLeaguesPick)
    TextView tvFavLeaguePick;

    @BindView(R.id.fab_txt)
    public TextView numberOfLeagues;

    @BindView(R.id.btn_skip)
    TextView tvSkip;

    @BindView(R.id.btn_done)
    TextView tvDone;

    @BindView(R.id.rlNotification)
    RelativeLayout rlNotification;

    public static FavoriteLeaguesPickerFragment newInstance() {
        return new FavoriteLeaguesPickerFragment();
    }

    @OnClick(R.id.btn_skip)
    public void skip(View v) {
        v.startAnimation(new AlphaAnimation(1f, 0.2f));
        // Marks the favorites step as finished without saving any league or sport IDs.
        SharedPref.setChosenFavorites(getContext(), true);
        startActivity(MainActivity.createIntent(getActivity()));
        SignInDialogHolder.getInstance().setShown(false);
        getActivity().finish();
    }

    @OnClick(R.id.btn_done)
    public void done(View v) {
        v.startAnimation(new AlphaAnimation(1f, 0.2f));
        SharedPref.setChosenFavorites(getContext(), true);
        // Saves what the view model holds, which the click listener updates on each tap.
        SharedPref.setFavLeaguesID(requireContext(), favoritesViewModel.favoriteLeaguesIds.getValue());
        SharedPref.setFavSportsID(requireContext(), favoritesViewModel.favoriteSportIds.getValue());
        startActivity(MainActivity.createIntent(getActivity()));
        SignInDialogHolder.getInstance().setShown(false);
        getActivity().finish();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_favorite_leagues_picker, container, false);
        ButterKnife.bind(this, view);
        // Inflate the layout for this fragment
        return view;
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the host activity, so this fragment shares one FavoritesViewModel with that
        // activity's other fragments.
        favoritesViewModel = ViewModelProviders.of(requireActivity()).get(FavoritesViewModel.class);
        favoriteLeaguesIds = favoritesViewModel.favoriteLeaguesIds.getValue();

        appTerms = GeneralUtil.getMainData(getContext()).getAppTerms();

        // Each label falls back to an empty string when no terms are loaded, and to an English
        // default when only its key is missing; button labels are then upper-cased, e.g. a missing
        // "fav_done" yields "DONE".
        tvFavLeaguePick.setText(appTerms != null ? (appTerms.get("fav_lagues") != null ? appTerms.get("fav_lagues") : "Pick your 5 favorite leagues") : "");
        tvDone.setText((appTerms != null ? (appTerms.get("fav_done") != null ? appTerms.get("fav_done") : "Done") : "").toUpperCase());
        tvSkip.setText((appTerms != null ? (appTerms.get("fav_skip") != null ? appTerms.get("fav_skip") : "Skip") : "").toUpperCase());

        // Toggles a league and reports the outcome so the tapped row can set its star. Below five
        // chosen, it removes an ID that is present or adds a new one. At exactly five it only
        // removes; a new ID shows the warning and returns FULL_LIST with no change. Example: with
        // 4 chosen, tapping a new league gives 5, the counter "5/5" and ADDED; tapping another new
        // league then gives FULL_LIST. Any size above five also returns FULL_LIST.
        FavoriteLeaguesPickerClickListener clickListener = id -> {
            if (favoriteLeaguesIds.size() < 5) {
                if (favoriteLeaguesIds.contains(id)) {
                    favoriteLeaguesIds.remove(id);
                    setNumberOfLeagues(favoriteLeaguesIds.size());
                    // Setting the same list back makes LiveData notify its observers of the
                    // change.
                    favoritesViewModel.favoriteLeaguesIds.setValue(favoriteLeaguesIds);
                    return FavoriteLeaguesPickerClickListener.INFO.REMOVED;
                } else {
                    favoriteLeaguesIds.add(id);
                    setNumberOfLeagues(favoriteLeaguesIds.size());
                    favoritesViewModel.favoriteLeaguesIds.setValue(favoriteLeaguesIds);
                    return FavoriteLeaguesPickerClickListener.INFO.ADDED;
                }
            } else if (favoriteLeaguesIds.size() == 5) {
                if (favoriteLeaguesIds.contains(id)) {
                    favoriteLeaguesIds.remove(id);
                    setNumberOfLeagues(favoriteLeaguesIds.size());
                    favoritesViewModel.favoriteLeaguesIds.setValue(favoriteLeaguesIds);
                    return FavoriteLeaguesPickerClickListener.INFO.REMOVED;
                } else {
                    showWarningNotification(appTerms != null ? (appTerms.get("fav_leagues_notif") != null ? appTerms.get("fav_leagues_notif") : "You can add maximum 5 favourite leagues") : "");
                    return FavoriteLeaguesPickerClickListener.INFO.FULL_LIST;
                }
            }
            return FavoriteLeaguesPickerClickListener.INFO.FULL_LIST;
        };

        // Reset here, then overwritten by the adapter constructor with the actual chosen count.
        setNumberOfLeagues(0);

        GridLayoutManager layoutManagerGames = new GridLayoutManager(getContext(), 1);
        // Must run before the adapter is built, since the adapter takes allLeagues at
        // construction.
        setupData();
        favoriteLeaguesAdapter = new FavoriteLeaguesAdapter(allLeagues, this, favoriteLeaguesIds, clickListener, getContext());

        recyclerView.setLayoutManager(layoutManagerGames);
        recyclerView.setAdapter(favoriteLeaguesAdapter);
    }

    public void setNumberOfLeagues(int numberOfLeagues) {
        // Shows the count out of the fixed limit of five, e.g. 2 gives "2/5".
        this.numberOfLeagues.setText(numberOfLeagues + "/5");
    }

    private void setupData() {
        allLeagues = new ArrayList<>();
        // Requires favoriteSportIds to hold a list; a sport not in it is skipped along with its
        // leagues. Example: sport A with two leagues and sport B with one, with only A chosen,
        // yield header A, league, league.
        List<String> favoritesSportIDTemp = favoritesViewModel.favoriteSportIds.getValue();
        for (Sport s : SbSettings.getFavoriteSportsList(requireContext())) {
            if (favoritesSportIDTemp.contains(s.getSportId())) {
                FavoritesObjectHolderRV item1 = new FavoritesObjectHolderRV(RECYCLER_HEADER, s.getSportName(), s.getImageLink(), s.getImageLinkTimeStamp());
                allLeagues.add(item1);
                for (League l : s.getLeagues()) {
                    FavoritesObjectHolderRV item2 = new FavoritesObjectHolderRV(RECYCLER_CHILD, l, null);
                    allLeagues.add(item2);
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private void showWarningNotification(String txt) {
        // Shows the message as an INFO-style notification inside rlNotification.
        SbUtil.makeNotification(GFMinimalNotificationStyle.INFO,
                requireContext(),
                txt,
                160L,
                14,
                rlNotification,
                2000,
                500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this screen's stats window ID on every resume, not only the first.
        GeneralUtil.setCollectStatsWindowId(getContext(), "50001");
    }
}

/*
 * Screen where the user picks favorite sports. The sport and league id lists live in an
 * activity-scoped FavoritesViewModel, so the league picker that follows sees the same lists.
 * onViewCreated reads the current sport ids, sets labels from app terms, drops race-book sports
 * and gives the adapter a toggle callback. The callback adds or removes an id, and on removal also
 * drops that sport's leagues from the favorite league ids. Next either saves both lists and opens
 * MainActivity when nothing is chosen, or pushes the league picker. The host must be a
 * FavoriteLeaguesActivity.
 */
package com.fenvenor.ui.fragments.favoriteSportsPicker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivovel.services.League;
import com.mivovel.services.SortedData;
import com.mivovel.services.Sport;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.settings.SharedPref;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.activites.favorites.FavoriteLeaguesActivity;
import com.fenvenor.ui.activites.favorites.FavoritesViewModel;
import com.fenvenor.ui.fragments.favoriteLeaguesPicker.FavoriteLeaguesPickerFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

public class FavoriteSportsPickerFragment extends Fragment {

    private View view;
    private FavoriteSportsPickerAdapter favoriteSportsPickerAdapter;
    private FragmentManager fragmentManager;
    private FavoritesViewModel favoritesViewModel;
    /**
     * Same list object as the view model's value and the adapter's list, so in-place adds, removes
     * and clear change all three at once.
     */
    private List<String> favoriteSportIds;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.btn_next)
    TextView tvNextScreen;

    @BindView(R.id.tvFavSportsPick)
    TextView tvFavSportsPick;

    @BindView(R.id.btn_skip)
    TextView tvSkip;
    private SortedData sortedData;
    /**
     * May be null; every label lookup below then falls back to an empty string.
     */
    private LinkedHashMap<String, String> appTerms;


    public FavoriteSportsPickerFragment() {
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick(R.id.btn_next)
    public void next(View item) {
        // With no sport chosen the button reads Done (see setNextButtonState), so this branch
        // saves both lists and leaves for the main screen instead of the league step.
        if (favoriteSportIds.size() == 0) {
            item.startAnimation(new AlphaAnimation(1F, 0.2f));
            SharedPref.setChosenFavorites(getContext(), true);
            SharedPref.setFavLeaguesID(requireContext(),favoritesViewModel.favoriteLeaguesIds.getValue());
            SharedPref.setFavSportsID(requireContext(),favoritesViewModel.favoriteSportIds.getValue());
            startActivity(MainActivity.createIntent(getActivity()));
            // Finishing the host activity keeps Back from returning to this picker.
            getActivity().finish();
        } else {
            item.startAnimation(new AlphaAnimation(1F, 0.2f));
            FavoriteLeaguesPickerFragment favoriteLeaguesPickerFragment = FavoriteLeaguesPickerFragment.newInstance();
            // addToBackStack lets Back pop the league picker and return here, with slide_out as
            // the pop animation.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out)
                    .replace(R.id.fragment_holder_favorites, favoriteLeaguesPickerFragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @OnClick(R.id.btn_skip)
    public void skip(View item) {
        // Unlike the Done path, skipping saves only the chosen-favorites flag, not the id lists.
        item.startAnimation(new AlphaAnimation(1F, 0.2f));
        SharedPref.setChosenFavorites(getContext(), true);
        startActivity(MainActivity.createIntent(getActivity()));
        getActivity().finish();
    }

    @OnClick(R.id.fab_bet_slip)
    public void delete(View item) {
        // Clearing in place empties the list the adapter holds. League ids get a fresh empty list
        // because they depend on the chosen sports.
        favoriteSportIds.clear();
        favoritesViewModel.favoriteSportIds.setValue(favoriteSportIds);
        favoritesViewModel.favoriteLeaguesIds.setValue(new ArrayList<>());

        setNextButtonState(favoriteSportIds.size());
        // Must follow the clear so the rebind hides every chosen mark.
        favoriteSportsPickerAdapter.removeFavoriteSports();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other activity type.
        fragmentManager = ((FavoriteLeaguesActivity) context).getSupportFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_favorite_sports_picker, container, false);
        // Bound views are filled here, before onViewCreated sets their text.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity gives every favorites fragment in it the same view model.
        favoritesViewModel = ViewModelProviders.of(requireActivity()).get(FavoritesViewModel.class);
        // Must be non-null: its size is read below, and the callback and adapter use it directly.
        favoriteSportIds = favoritesViewModel.favoriteSportIds.getValue();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);

        sortedData = GeneralUtil.getMainData(getContext());


        appTerms = sortedData.getAppTerms();

        // A null map gives "", and a missing key gives the English default. For example, terms
        // without fav_sports show "Pick your favorite sports".
        tvFavSportsPick.setText(appTerms!=null?(appTerms.get("fav_sports")!=null?appTerms.get("fav_sports"):"Pick your favorite sports"):"");
        tvNextScreen.setText((appTerms!=null?(appTerms.get("fav_next")!=null?appTerms.get("fav_next"):"Next"):"").toUpperCase());
        tvSkip.setText((appTerms!=null?(appTerms.get("fav_skip")!=null?appTerms.get("fav_skip"):"Skip"):"").toUpperCase());

        setNextButtonState(favoriteSportIds.size());
        // Filtered in place below. The callback searches this same filtered list.
        ArrayList<Sport> favoriteSportsList = SbSettings.getFavoriteSportsList(view.getContext());

        /* Remove race book sports from the list */
        ListIterator<Sport> sportItr = favoriteSportsList.listIterator();
        // ListIterator.remove drops items during the loop without a
        // ConcurrentModificationException.
        while(sportItr.hasNext()) {
            final Sport sport = sportItr.next();
            if (sport.isRaceBookEnabled()) {
                sportItr.remove();
            }
        }

        /* create the callback for the click on each sport */
        FavoriteSportsPickerClickListener callback = sportId -> {
            // Returns false for an added sport, which the view holder takes as a signal to show
            // the chosen mark.
            if (!favoriteSportIds.contains(sportId)) {
                /* If sport id is not inside the favorites list add it */
                favoriteSportIds.add(sportId);
                /* Update the favorites view model */
                favoritesViewModel.favoriteSportIds.setValue(favoriteSportIds);
                setNextButtonState(favoriteSportIds.size());
                return false;
            }

            /* If it is inside the favorites list then remove it */
            /* First find the sport for the sportId */
            Sport sportToRemove = null;
            // Race-book sports were removed from this list, so for those ids no sport is found and
            // no leagues are touched.
            for (Sport item : favoriteSportsList) {
                if (item.getSportId().equals(sportId)) {
                    sportToRemove = item;
                    break;
                }
            }
            /* If the sport is found we remove all the leagues for this sport only */
            if (sportToRemove != null) {
                boolean hasRemoved = false;
                // Edited in place, so the view model's list changes even before setValue. It must
                // be non-null.
                List<String> leagues = favoritesViewModel.favoriteLeaguesIds.getValue();
                for (League league : sportToRemove.getLeagues()) {
                    if (leagues.contains(league.getLeagueId())) {
                        /* If this league is inside the favorite leagues list remove it */
                        leagues.remove(league.getLeagueId());
                        hasRemoved = true;
                    }
                }

                /* Update the view model only if some change has been made */
                if (hasRemoved) {
                    // setValue is still needed so observers of the league ids are notified.
                    favoritesViewModel.favoriteLeaguesIds.setValue(leagues);
                }
            }

            /* Now remove the sportId from view model */
            favoriteSportIds.remove(sportId);
            // Republishes the same list so observers see the removal.
            favoritesViewModel.favoriteSportIds.setValue(favoriteSportIds);
            setNextButtonState(favoriteSportIds.size());
            return true;
        };
        /* Setup the adapter */
        favoriteSportsPickerAdapter = new FavoriteSportsPickerAdapter(favoriteSportIds, favoriteSportsList, getContext(), callback);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(favoriteSportsPickerAdapter);
    }

    /**
     * Zero chosen sports shows Done, which makes next() finish; one or more shows Next, which
     * opens the league picker.
     */
    private void setNextButtonState(int size) {
        if (size == 0) {
            tvNextScreen.setText((appTerms!=null?(appTerms.get("fav_done")!=null?appTerms.get("fav_done"):"Done"):"").toUpperCase());
        } else {
            tvNextScreen.setText((appTerms!=null?(appTerms.get("fav_next")!=null?appTerms.get("fav_next"):"Next"):"").toUpperCase());

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume so the stats window id is restored when the user comes back to this
        // screen.
        GeneralUtil.setCollectStatsWindowId(getContext(), "500");
    }
}

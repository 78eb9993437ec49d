/*
 * Binds the rows of a RecyclerView used to pick favorite leagues: sport tabs, league rows with a
 * check button, read-only league rows, and buttons that open the league chooser dialog.
 * onBindViewHolder routes each numeric view type to one bind method, which casts the mItems entry
 * to its item class and fills the matching binding from the Holder. State shared between bind
 * calls is the selected sport tab, the favoriteArray list (changed in place), and homeListData,
 * read once from the app-wide SortedData at construction. Each of the three constructors fills
 * only the fields for one use of the adapter. Events are passed back to ChooseLeagueDialogFragment
 * through updateSport and refreshBottom.
 */
package com.fenvenor.adapters.favoriteleagues;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.services.HomeListData;
import com.mivovel.services.League;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.adapters.CustomAdapter;
import com.fenvenor.adapters.Holder;
import com.fenvenor.adapters.leagues.ChangeLeagueItem;
import com.fenvenor.adapters.leagues.LeagueFavoriteItem;
import com.fenvenor.adapters.leagues.LeagueShowItem;
import com.fenvenor.databinding.AddLeagueLayoutBinding;
import com.fenvenor.databinding.ChangeLeagueLayoutBinding;
import com.fenvenor.databinding.LeagueFavoriteRowBinding;
import com.fenvenor.databinding.LeagueShowLayoutBinding;
import com.fenvenor.databinding.SportTabLayoutBinding;
import com.fenvenor.dialogfragments.ChooseLeagueDialogFragment;
import com.fenvenor.dialogfragments.UserDialogFragment;
import com.fenvenor.elements.CenterLayoutManager;
import com.brideno.util.SafeClickListener;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.util.ArrayList;

public class FavoriteLeaguesAdapter extends CustomAdapter {

    ChooseLeagueDialogFragment fragment;

    RecyclerView recyclerView;
    CenterLayoutManager centerLayoutManager;


    /**
     * Underline view of the sport tab now shown as selected; the click listener hides it before
     * showing the tapped tab's line.
     */
    private View selectedView = null;
    /**
     * True until the first sport tab is bound, so the first tab bound becomes the selected one.
     */
    private boolean firstTimeOnScreen = true;
    /**
     * Adapter position of the selected sport tab; -1 until a tab has been bound or tapped.
     */
    private int selectedPosition = -1;

    private SortedData mainObject;
    private HomeListData homeListData;

    ArrayList<String> favoriteArray;

    RelativeLayout rlNotification;

    UserDialogFragment userDialogFragment;
    FragmentManager fragmentManager;

    /**
     * Sets the RecyclerView and CenterLayoutManager that scrollToCenter uses; the favorites list
     * and notification container are not set here.
     */
    public FavoriteLeaguesAdapter(ChooseLeagueDialogFragment fragment, RecyclerView recyclerView, CenterLayoutManager centerLayoutManager) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.centerLayoutManager = centerLayoutManager;
        // Reads the shared SortedData from the MyApplication registry; if it is absent,
        // homeListData stays null and the featured-league check is skipped.
        mainObject = (SortedData) MyApplication.getInstance().get("mainObject");
        if (mainObject != null) {
            homeListData = mainObject.getHomeListData();
        }
    }

    /**
     * Takes the caller's favorites list and keeps that same list, so adds and removals in the
     * check button handler show in the caller's list.
     */
    public FavoriteLeaguesAdapter(ChooseLeagueDialogFragment fragment, ArrayList<String> favoritesArray, RelativeLayout rlNotification) {
        this.fragment = fragment;

        this.favoriteArray = favoritesArray;
        this.rlNotification = rlNotification;

        mainObject = (SortedData) MyApplication.getInstance().get("mainObject");
        if (mainObject != null) {
            homeListData = mainObject.getHomeListData();
        }
    }

    /**
     * Keeps the user dialog and FragmentManager that the add and change league buttons need to
     * open a new ChooseLeagueDialogFragment.
     */
    public FavoriteLeaguesAdapter(UserDialogFragment userDialogFragment, FragmentManager fragmentManager) {
        this.userDialogFragment = userDialogFragment;
        this.fragmentManager = fragmentManager;
        mainObject = (SortedData) MyApplication.getInstance().get("mainObject");
        if (mainObject != null) {
            homeListData = mainObject.getHomeListData();
        }
    }

    private void scrollToCenter(View v) {
        // Finds the tapped view's adapter position and asks the CenterLayoutManager to
        // smooth-scroll to it, passing a new empty RecyclerView.State.
        int index = recyclerView.getChildAdapterPosition(v);
        RecyclerView.State state = new RecyclerView.State();
        centerLayoutManager.smoothScrollToPosition(recyclerView, state, index);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int type = getItemViewType(position);

        // Each view type goes to one bind method; any type not listed here is left unbound.
        switch (type) {
            case 37:
                addLeagueChooser(holder, position);
                break;
            case 38:
                bindSport(holder, position);
                break;
            case 39:
                bindFavoriteLeagueRow(holder, position);
                break;
            case 40:
                bindLeagueShow(holder, position);
                break;
            case 41:
                bindChangeLeague(holder, position);
                break;
        }
    }

    private void bindChangeLeague(@NonNull Holder holder, int position) {
        ChangeLeagueItem item = (ChangeLeagueItem) mItems.get(position);
        ChangeLeagueLayoutBinding binding = holder.changeLeagueLayoutBinding;

        binding.changeLeaguesBtn.setText(Util.getTerm(Constants.change_leagues_text));
        // Opens a new league chooser tied to the same UserDialogFragment, shown under the tag
        // "choose_league_dialog".
        binding.changeLeaguesBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                ChooseLeagueDialogFragment fragment = new ChooseLeagueDialogFragment();
                fragment.setUserDialogFragment(userDialogFragment);
                fragment.show(fragmentManager, "choose_league_dialog");
            }
        });
    }

    private void bindLeagueShow(@NonNull Holder holder, int position) {
        LeagueShowLayoutBinding binding = holder.leagueShowLayoutBinding;
        LeagueShowItem item = (LeagueShowItem) mItems.get(position);

        binding.leagueName.setText(item.getLeague().getLeagueName());

        // Passes the flag URL and its timestamp to Util.getIconPicture, with
        // league_icon_placeholcer as the placeholder drawable.
        Util.getIconPicture(holder.itemView.getContext(), item.getLeague().getLeagueFlagUrl(), item.getLeague().getLeagueFlagTimeStamp(), binding.icon, R.drawable.league_icon_placeholcer);
    }

    private void bindFavoriteLeagueRow(@NonNull Holder holder, int position) {
        LeagueFavoriteItem item = (LeagueFavoriteItem) mItems.get(position);

        LeagueFavoriteRowBinding binding = holder.leagueFavoriteRowBinding;

        binding.leagueName.setText(item.getLeague().getLeagueName());
        Util.getIconPicture(holder.itemView.getContext(), item.getLeague().getLeagueFlagUrl(), item.getLeague().getLeagueFlagTimeStamp(), binding.icon, R.drawable.league_icon_placeholcer);

        // Sets the check state from the list on every bind, because a recycled row may still hold
        // the previous league's state.
        if (favoriteArray.contains(item.getLeague().getLeagueId())) {
            binding.checkBtn.setChecked(true);
        } else {
            binding.checkBtn.setChecked(false);
        }

        binding.checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button has already toggled when onClick runs, so isChecked gives the state
                // the user just asked for.
                if (binding.checkBtn.isChecked()) {
                    // At most five favorites: with five ids stored, checking a sixth league
                    // unchecks it again and shows an error notice for 3000 ms.
                    if (favoriteArray.size() >= 5) {
                        binding.checkBtn.setChecked(false);
                        SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR, holder.itemView.getContext(), Util.getTerm("four_favorites_message"), rlNotification, 3000);
                    } else {
                        // Featured leagues cannot be favorites; with no home data or an empty
                        // featured list every league is allowed.
                        if (homeListData != null && homeListData.getFeaturedLeagues().size() > 0) {
                            boolean isFeatured = false;
                            // Compares league ids with equals and scans the whole featured list;
                            // one match marks the league as featured.
                            for (League league : homeListData.getFeaturedLeagues()) {
                                if (item.getLeague().getLeagueId().equals(league.getLeagueId())) {
                                    isFeatured = true;
                                }
                            }

                            if (isFeatured) {
                                SbUtil.makeNotification(GFMinimalNotificationStyle.WARNING, holder.itemView.getContext(), Util.getTerm(Constants.fav_leagues_featured), rlNotification, 3000);
                                binding.checkBtn.setChecked(false);
                            } else {
                                favoriteArray.add(item.getLeague().getLeagueId());
                            }
                        } else {
                            favoriteArray.add(item.getLeague().getLeagueId());
                        }
                    }
                } else {
                    // Unchecking removes the id only if it is stored, so the list is not changed
                    // when the league was never added.
                    if (favoriteArray.contains(item.getLeague().getLeagueId())) {
                        favoriteArray.remove(item.getLeague().getLeagueId());
                    }
                }

                // Runs on every tap, including rejected ones, so the dialog can refresh its bottom
                // area from the list.
                fragment.refreshBottom();
            }
        });
    }

    private void bindSport(@NonNull Holder holder, int position) {
        SportItem item = (SportItem) mItems.get(position);
        SportTabLayoutBinding binding = holder.sportTabLayoutBinding;

        binding.sportTxt.setText(item.getSport().getSportName());
        Util.getIconPicture(holder.itemView.getContext(), item.getSport().getImageLink(), item.getSport().getImageLinkTimeStamp(), binding.icon, R.drawable.sport_icon_placeholcer);

        // Only the first sport tab bound gets this step; it becomes the default selection and its
        // line is shown.
        if (firstTimeOnScreen) {
            firstTimeOnScreen = false;
            binding.line.setVisibility(View.VISIBLE);
            selectedView = binding.line;
            selectedPosition = position;
        }

        // On rebinds, only the tab at selectedPosition shows its line, and selectedView moves to
        // that row's current line view because rows are recycled.
        if (selectedView != null) {
            if (selectedPosition == position) {
                binding.line.setVisibility(View.VISIBLE);
                selectedView = binding.line;
            } else {
                binding.line.setVisibility(View.GONE);
            }
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the previous tab's line before showing this one, so one underline is
                // visible at a time.
                selectedView.setVisibility(View.GONE);
                binding.line.setVisibility(View.VISIBLE);
                selectedView = binding.line;
                // Uses the position captured when the row was bound.
                selectedPosition = position;
                scrollToCenter(v);

                // Tells the dialog which sport was chosen after the tab is centered.
                fragment.updateSport(item.getSport());
            }
        });
    }

    private void addLeagueChooser(@NonNull Holder holder, int position) {
        AddLeagueItem item = (AddLeagueItem) mItems.get(position);

        AddLeagueLayoutBinding binding = holder.addLeagueLayoutBinding;

        binding.noAddedLeaguesTxt.setText(Util.getTerm(Constants.no_added_leagues));
        binding.addLeaguesBtn.setText(Util.getTerm(Constants.add_leagues_text));

        // Same action as the change leagues button: a new chooser for the same UserDialogFragment,
        // shown with the FragmentManager passed to the third constructor.
        binding.addLeaguesBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                ChooseLeagueDialogFragment fragment = new ChooseLeagueDialogFragment();
                fragment.setUserDialogFragment(userDialogFragment);
                fragment.show(fragmentManager, "choose_league_dialog");
            }
        });
    }
}

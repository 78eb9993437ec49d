/*
 * Shows the leagues of one sport, chosen by the sport id in the arguments, as a list under a
 * header with the sport's name and icon. onCreateView binds the views, loads the cached app data
 * and its terms, builds the adapter, then fills it. This order matters because the adapter's
 * messages come from the terms and addItems writes into the adapter. Each league becomes a row,
 * with leagues that have active games sorted first. A picks row follows it for six fixed sport and
 * league id pairs when billing and subscription conditions hold. refresh rebuilds the list from
 * the application-level data object, and onResume reports a stats call.
 */
package com.fenvenor.ui.fragments.leagues;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.services.League;
import com.mivovel.services.MainXml;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.utils.GeneralUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

public class LeaguesFragment extends Fragment {
    /**
     * Argument key for the sport id; onCreateView reads the same "sport_key" text as a literal, so
     * the two must change together.
     */
    public static String SPORT_KEY = "sport_key";
    /**
     * The views here are bound by ButterKnife.bind in onCreateView and stay null until that call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView leaguesRecycler;
    @BindView(R.id.tv_header_name)
    TextView headerText;
    @BindView(R.id.iv_header)
    ImageView icon;
    @BindView(R.id.rlNotification)
    RelativeLayout rlNotification;
    private View view;
    /**
     * Leagues of the matched sport, set by addItems and sorted in place there; left unchanged when
     * no sport book matches.
     */
    private ArrayList<League> leagues1;
    private SortedData sortedData;
    private LeaguesAdapter leaguesAdapter;
    private Context context;
    /**
     * Empty until the arguments supply one; an empty id matches no sport book in addItems and
     * makes refresh skip its search.
     */
    private String sportId = "";
    private Bundle bundle;
    private LinkedHashMap<String, String> appTerms;
    private String leagueId;
    /**
     * May be null; the picks-advert condition checks it before reading its header.
     */
    private MainXml mainXml;

    public LeaguesFragment() {
    }

    /**
     * Use this to create the fragment, since the sport id reaches onCreateView only through the
     * arguments bundle.
     */
    public static LeaguesFragment newInstance(String param1) {
        LeaguesFragment fragment = new LeaguesFragment();
        Bundle args = new Bundle();
        args.putString(LeaguesFragment.SPORT_KEY, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_leagues, container, false);
        ButterKnife.bind(this, view);
        // This context is reused later by onResume, refresh and the adapter.
        context = view.getContext();

        bundle = getArguments();
        if (bundle != null) {
            sportId = bundle.getString("sport_key");
        }
        mainXml = GeneralUtil.getMainXml(context);
        // addItems reads sortedData without a check, so it runs only when this is not null.
        sortedData = GeneralUtil.getMainData(context);
        if (sortedData != null) {
            appTerms = sortedData.getAppTerms();
        }

        // Must run after appTerms is read, since the adapter's messages are fixed at construction,
        // and before addItems, which writes into the adapter.
        prepareRecycleView();

        if (sortedData != null) {
            addItems();
        }

        return view;
    }


    private void addItems() {

        // Linear search for the sport book with this sport id; the first match sets the header and
        // league list, then the loop stops.
        for (int i = 0; i < sortedData.getSportBooks().size(); i++) {

            if (sortedData.getSportBooks().get(i).getSportId().equals(sportId)) {

                headerText.setText(sortedData.getSportBooks().get(i).getSportName());
                // The timestamp is appended to the URL and used as the Glide signature. A new
                // timestamp therefore gives a new cache key, and the icon is reloaded instead of
                // served from the disk cache.
                Glide.with(context).load(sortedData.getSportBooks().get(i).getImageLink() + "?=" + sortedData.getSportBooks().get(i).getImageLinkTimeStamp()).signature(new ObjectKey(sortedData.getSportBooks().get(i).getImageLinkTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(icon);
                leagues1 = sortedData.getSportBooks().get(i).getLeagues();
                break;
            }
        }
        // Nothing is listed when the matched sport has no leagues or no sport matched.
        if (leagues1 != null && leagues1.size() > 0) {

            // leagues with active games first
            Collections.sort(leagues1, new Comparator<League>() {
                @Override
                public int compare(final League object1, final League object2) {
                    // Only empty versus non-empty game lists are compared. Collections.sort is
                    // stable, so leagues keep their source order within each group, e.g. [A:0,
                    // B:3, C:0, D:1] becomes [B, D, A, C].
                    if ((object1.getAllActiveGames().size() > 0) && (object2.getAllActiveGames().size() == 0)) {
                        return -1;
                    } else if ((object1.getAllActiveGames().size() == 0) && (object2.getAllActiveGames().size() > 0)) {
                        return 1;
                    } else {
                        return 0;
                    }


                }
            });

            for (int i = 0; i < leagues1.size(); i++) {
                // Every league gets a row; a picks row, when added, goes directly after it, so it
                // appears under its own league.
                leaguesAdapter.addItem(new RowItem((leagues1.get(i))));
                // Picks rows need the billing client in the application store, then one of three
                // conditions: an existing purchase, a web subscription, or the advert route. Each
                // condition tests the same six sport and league id pairs, and a non-matching
                // league gets only its plain row.
                if (MyApplication.getInstance().get(Constants.billingClient) != null) {
                    if (MyApplication.getInstance().get(Constants.existingPurchase) != null) {
                        if (leagues1.get(i).getSportId().equals("4") && leagues1.get(i).getLeagueId().equals("102")) {
                            leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                        } else if (leagues1.get(i).getSportId().equals("4") && leagues1.get(i).getLeagueId().equals("103")) {
                            leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                        } else if (leagues1.get(i).getSportId().equals("2") && leagues1.get(i).getLeagueId().equals("104")) {
                            leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                        } else if (leagues1.get(i).getSportId().equals("2") && leagues1.get(i).getLeagueId().equals("105")) {
                            leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                        } else if (leagues1.get(i).getSportId().equals("5") && leagues1.get(i).getLeagueId().equals("106")) {
                            leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                        } else if (leagues1.get(i).getSportId().equals("1") && leagues1.get(i).getLeagueId().equals("108")) {
                            leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                        }
                    } else {
                        // Checked only when no existing purchase is stored.
                        if (GeneralUtil.checkIfUserHasWebSub(context)) {
                            if (leagues1.get(i).getSportId().equals("4") && leagues1.get(i).getLeagueId().equals("102")) {
                                leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                            } else if (leagues1.get(i).getSportId().equals("4") && leagues1.get(i).getLeagueId().equals("103")) {
                                leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                            } else if (leagues1.get(i).getSportId().equals("2") && leagues1.get(i).getLeagueId().equals("104")) {
                                leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                            } else if (leagues1.get(i).getSportId().equals("2") && leagues1.get(i).getLeagueId().equals("105")) {
                                leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                            } else if (leagues1.get(i).getSportId().equals("5") && leagues1.get(i).getLeagueId().equals("106")) {
                                leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                            } else if (leagues1.get(i).getSportId().equals("1") && leagues1.get(i).getLeagueId().equals("108")) {
                                leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                            }
                        } else {
                            // The advert route needs mainXml, a header flag equal to "1" and a
                            // non-null availableSubscriptions entry; without all three only the
                            // plain row is added.
                            if (mainXml != null && mainXml.getHeader().getAdvertSubsLeagueOnOff().equals("1") && MyApplication.getInstance().get(Constants.availableSubscriptions) != null) {

                                if (leagues1.get(i).getSportId().equals("4") && leagues1.get(i).getLeagueId().equals("102")) {
                                    leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                                } else if (leagues1.get(i).getSportId().equals("4") && leagues1.get(i).getLeagueId().equals("103")) {
                                    leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                                } else if (leagues1.get(i).getSportId().equals("2") && leagues1.get(i).getLeagueId().equals("104")) {
                                    leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                                } else if (leagues1.get(i).getSportId().equals("2") && leagues1.get(i).getLeagueId().equals("105")) {
                                    leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                                } else if (leagues1.get(i).getSportId().equals("5") && leagues1.get(i).getLeagueId().equals("106")) {
                                    leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                                } else if (leagues1.get(i).getSportId().equals("1") && leagues1.get(i).getLeagueId().equals("108")) {
                                    leaguesAdapter.addItem(new PicksItem(leagues1.get(i)));
                                }
                            }
                        }
                    }

                }

            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // The stats call receives getUserD when getUserR equals "0", otherwise getUserR itself;
        // both branches pass the same "1001" value.
        if (SbSettings.getUserR(context).equals("0")) {
            SbUtil.collectUserStats(context, "1", SbSettings.getUserD(context), "1001");
        } else {
            SbUtil.collectUserStats(context, "1", SbSettings.getUserR(context), "1001");
        }

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public void prepareRecycleView() {

        // Each message falls back to English text when its term is missing, and becomes empty when
        // appTerms itself is null, as it is when the main data was not loaded.
        leaguesAdapter = new LeaguesAdapter(context, getFragmentManager(), rlNotification, appTerms != null ? (appTerms.get("four_favorites_message") != null ? appTerms.get("four_favorites_message") : "Only four favorites can be in list") : "", appTerms != null ? (appTerms.get("league_no_games") != null ? appTerms.get("league_no_games") : "No games available!") : "",appTerms);
        // A grid with one span lays the rows out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        leaguesRecycler.setLayoutManager(layoutManager);
        leaguesRecycler.setItemAnimator(new DefaultItemAnimator());
        leaguesRecycler.setAdapter(leaguesAdapter);

    }

    public void refresh() {
        // Reads the data object from the application store under "mainObject" rather than through
        // GeneralUtil.getMainData as onCreateView does.
        sortedData = (SortedData) MyApplication.getInstance().get("mainObject");
        ArrayList<League> leaguesLocal = new ArrayList<League>();
        if (sortedData != null && sortedData.getSportBooks().size() > 0) {
            for (int i = 0; i < sortedData.getSportBooks().size(); i++) {

                if (!sportId.equals("")) {

                    if (sortedData.getSportBooks().get(i).getSportId().equals(sportId)) {
                        // Copies the league list into a new ArrayList. Unlike addItems, this copy
                        // is not sorted, so rows follow the source order.
                        leaguesLocal = new ArrayList<>(sortedData.getSportBooks().get(i).getLeagues());
                        break;
                    }
                }
            }
        }

        // Old rows are cleared only when new leagues were found; if the data is missing or the
        // sport has no leagues, the list keeps its previous content rather than going empty.
        if (leaguesLocal.size() > 0) {
            leaguesAdapter.clear();
        }


        // Applies the same row and picks row rules as addItems to the copied list.
        for (int i = 0; i < leaguesLocal.size(); i++) {
            leaguesAdapter.addItem(new RowItem((leaguesLocal.get(i))));
            if (MyApplication.getInstance().get(Constants.billingClient) != null) {
                if (MyApplication.getInstance().get(Constants.existingPurchase) != null) {
                    if (leaguesLocal.get(i).getSportId().equals("4") && leaguesLocal.get(i).getLeagueId().equals("102")) {
                        leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                    } else if (leaguesLocal.get(i).getSportId().equals("4") && leaguesLocal.get(i).getLeagueId().equals("103")) {
                        leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                    } else if (leaguesLocal.get(i).getSportId().equals("2") && leaguesLocal.get(i).getLeagueId().equals("104")) {
                        leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                    } else if (leaguesLocal.get(i).getSportId().equals("2") && leaguesLocal.get(i).getLeagueId().equals("105")) {
                        leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                    } else if (leaguesLocal.get(i).getSportId().equals("5") && leaguesLocal.get(i).getLeagueId().equals("106")) {
                        leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                    } else if (leaguesLocal.get(i).getSportId().equals("1") && leaguesLocal.get(i).getLeagueId().equals("108")) {
                        leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                    }
                } else {
                    if (GeneralUtil.checkIfUserHasWebSub(context)) {
                        if (leaguesLocal.get(i).getSportId().equals("4") && leaguesLocal.get(i).getLeagueId().equals("102")) {
                            leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                        } else if (leaguesLocal.get(i).getSportId().equals("4") && leaguesLocal.get(i).getLeagueId().equals("103")) {
                            leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                        } else if (leaguesLocal.get(i).getSportId().equals("2") && leaguesLocal.get(i).getLeagueId().equals("104")) {
                            leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                        } else if (leaguesLocal.get(i).getSportId().equals("2") && leaguesLocal.get(i).getLeagueId().equals("105")) {
                            leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                        } else if (leaguesLocal.get(i).getSportId().equals("5") && leaguesLocal.get(i).getLeagueId().equals("106")) {
                            leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                        } else if (leaguesLocal.get(i).getSportId().equals("1") && leaguesLocal.get(i).getLeagueId().equals("108")) {
                            leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                        }
                    } else {
                        if (mainXml != null && mainXml.getHeader().getAdvertSubsLeagueOnOff().equals("1") && MyApplication.getInstance().get(Constants.availableSubscriptions) != null) {

                            if (leaguesLocal.get(i).getSportId().equals("4") && leaguesLocal.get(i).getLeagueId().equals("102")) {
                                leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                            } else if (leaguesLocal.get(i).getSportId().equals("4") && leaguesLocal.get(i).getLeagueId().equals("103")) {
                                leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                            } else if (leaguesLocal.get(i).getSportId().equals("2") && leaguesLocal.get(i).getLeagueId().equals("104")) {
                                leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                            } else if (leaguesLocal.get(i).getSportId().equals("2") && leaguesLocal.get(i).getLeagueId().equals("105")) {
                                leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                            } else if (leaguesLocal.get(i).getSportId().equals("5") && leaguesLocal.get(i).getLeagueId().equals("106")) {
                                leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                            } else if (leaguesLocal.get(i).getSportId().equals("1") && leaguesLocal.get(i).getLeagueId().equals("108")) {
                                leaguesAdapter.addItem(new PicksItem(leaguesLocal.get(i)));
                            }
                        }
                    }
                }

            }
        }

    }


}

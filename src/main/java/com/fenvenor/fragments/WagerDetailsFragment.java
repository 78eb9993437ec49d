/*
 * Shows the details of one wager that arrives as JSON under the "wager" argument, together with a
 * "screenType" that picks one of two layouts. onCreateView decodes the wager with Gson, builds the
 * list adapter in prepareAdapter, and then fills the header texts and list rows in addData. That
 * order matters because addData appends rows to the adapter. Screen type 1 shows the risk and
 * to-win amounts on a yellow header, and any other value shows the settled outcome on a gray
 * header. Each bet of the wager becomes one row of a single-column list.
 */
package com.fenvenor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.mivovel.R;
import com.mivovel.services.Game;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.adapters.mybets.InPlayHistoryWagerAdapter;
import com.fenvenor.adapters.mybets.WagerDetailsItem;
import com.fenvenor.databinding.FragmentWagerDetailsBinding;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

public class WagerDetailsFragment extends Fragment {
    FragmentWagerDetailsBinding binding;
    Wager wager;
    /**
     * Created in prepareAdapter and left null when no usable wager argument arrives, so addData
     * must never run before prepareAdapter.
     */
    InPlayHistoryWagerAdapter wagerAdapter;
    /**
     * Defaults to 1 but is overwritten whenever an arguments Bundle is present; Bundle.getInt
     * yields 0 for a missing key, which sends addData to its settled-outcome branch.
     */
    int screenType = 1;

    public WagerDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with no arguments set, so its view stays at the layout defaults unless a
     * Bundle is supplied through setArguments before the view is created.
     */
    public static WagerDetailsFragment newInstance(String param1, String param2) {
        WagerDetailsFragment fragment = new WagerDetailsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentWagerDetailsBinding.inflate(getLayoutInflater(), container, false);
        
        // Without arguments, or with a missing or empty wager string, the inflated layout is
        // returned as is and the adapter is never created.
        Bundle args = getArguments();
        if (args != null)
        {
            String wagerStr = args.getString("wager");
            screenType = args.getInt("screenType");
            
            if (wagerStr != null && wagerStr.length() > 0)
            {
                Gson gson = new Gson();
                // Gson maps the JSON onto Wager; a null result, for example from the JSON literal
                // null, skips all filling.
                wager = gson.fromJson(wagerStr, Wager.class);
                if (wager != null)
                {
                    // prepareAdapter must come before addData because addData appends rows to
                    // wagerAdapter.
                    prepareAdapter();
                    addData(wager);
                }
            }
        }
        
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports a usage event with these fixed identifiers on every resume, so coming back to
        // the screen counts again.
        SbUtil.collectUserStats(getContext(), "1", "4002");
    }

    /**
     * Fills the header, amount and date texts from the wager and then appends one list row per
     * game; it reads screenType, so the arguments must already be parsed.
     */
    private void addData(Wager wager)
    {
        // Empty teaser odd and teaser points select the plain header: with 3 bets it reads "3 ",
        // the appBetEntries term and " (", then the decimal odds, then ")". getOddAmount must
        // parse as a double here, or parseDouble throws.
        if (wager.getTeaserOdd().equals("") && wager.getTeaserPoints().equals(""))
        {
            binding.selectionTxt1.setText(String.valueOf(wager.getAllBets().size()) + " " + Util.getTerm("appBetEntries") + " (");
            binding.selectionTxt2.setText(SbUtil.formatDecimalOdds(getContext(), Double.parseDouble(wager.getOddAmount())));
            binding.selectionTxt3.setText(")");
        }
        else
        {
            // Teaser header: the first bet's sport name, then for example "3 ", the teaser_team
            // term, ", 6 ", the teaser_pts term and the formatted teaser odds. Because it reads
            // index 0, the wager needs at least one bet.
            binding.selectionTxt1.setText(wager.getAllBets().get(0).getSportName() + " (");
            binding.selectionTxt2.setText(String.valueOf(wager.getAllBets().size()) + " " + Util.getTerm("teaser_team") + ", " + wager.getTeaserPoints() + " " + Util.getTerm("teaser_pts") + " " + SbUtil.formatOdds(getContext(), wager.getTeaserOdd()));
            binding.selectionTxt3.setText(")");
        }

        if (screenType == 1)
        {
            // Screen type 1: all four amount labels use the grayscale2 color and the header gets
            // the yellow rounded background.
            binding.towinTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.grayscale2));
            binding.riskTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.grayscale2));
            binding.riskTxt2.setTextColor(ContextCompat.getColor(getContext(), R.color.grayscale2));
            binding.towinTxt2.setTextColor(ContextCompat.getColor(getContext(), R.color.grayscale2));
            binding.header.setBackground(ContextCompat.getDrawable(getContext(), com.fenvenor.R.drawable.rounded_yellow));
            binding.riskTxt.setText(Util.getTerm("wagersRisk"));
            // The stake is prefixed with the app-wide "mainCurrency" string, and any comma in the
            // formatted amount becomes a dot.
            binding.riskTxt2.setText((String)MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(wager.getMoneyBet()).replace(",","."));
            binding.towinTxt.setText(Util.getTerm("wagersToWin"));
            // The win-type setting chooses between the net profit and the stored win amount for
            // the to-win figure.
            if (SbSettings.getWinType(getContext())) {
                try
                {
                    // Commas become dots so that Float.parseFloat accepts values like "10,50".
                    // With a bet of "10,00" and a win of "25,50", the shown figure is 25.5 - 10 =
                    // 15.5. If either value fails to parse, towinTxt2 keeps its previous text.
                    float moneyBet = Float.parseFloat(wager.getMoneyBet().replace(",","."));
                    float moneyWin = Float.parseFloat(wager.getMoneyWin().replace(",","."));
                    binding.towinTxt2.setText(SbUtil.formatString((String) MyApplication.getInstance().get("mainCurrency"), moneyWin - moneyBet).replace(",", "."));
                }
                catch (Exception ignored) {}
            }
            else if (!SbSettings.getWinType(getContext()))
            {
                // Otherwise the to-win text is the stored win amount as formatted by
                // parseMoneyBet, again with commas turned into dots.
                binding.towinTxt2.setText((String) MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(wager.getMoneyWin()).replace(",","."));
            }
        }
        else
        {
            // Any other screen type: the labels are white, and the to-win slot shows the settled
            // result chosen from the first bet's result code.
            binding.towinTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_white));
            binding.riskTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_white));
            binding.riskTxt2.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_white));
            binding.riskTxt.setText(Util.getTerm("wagersRisk"));
            binding.riskTxt2.setText((String)MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(wager.getMoneyBet()).replace(",","."));

            if (wager != null)
            {
                // Code "1" shows the wagers_paid label with the amount from SbUtil.getMoneyWin in
                // green; every other code shows the stake in white.
                if (wager.getAllBets().get(0).getBetResultWonLose().equals("1"))
                {
                    binding.towinTxt.setText(Util.getTerm("wagers_paid"));
                    binding.towinTxt2.setText((String)MyApplication.getInstance().get("mainCurrency") + SbUtil.getMoneyWin(getContext(), wager.getMoneyWin(), wager.getMoneyBet()));
                    binding.towinTxt2.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
                }
                else if (wager.getAllBets().get(0).getBetResultWonLose().equals("2"))
                {
                    // Code "2" keeps the wagers_paid label but shows the stake rather than a win
                    // amount.
                    binding.towinTxt.setText(Util.getTerm("wagers_paid"));
                    binding.towinTxt2.setText((String)MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    binding.towinTxt2.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_white));
                }
                else if (wager.getAllBets().get(0).getBetResultWonLose().equals("3"))
                {
                    // Codes "3" to "6" each use their own other_push label, and any unlisted code
                    // falls back to other_push; all of these show the stake.
                    binding.towinTxt.setText(Util.getTerm("other_push3"));
                    binding.towinTxt2.setText((String)MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    binding.towinTxt2.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_white));
                }
                else if (wager.getAllBets().get(0).getBetResultWonLose().equals("4"))
                {
                    binding.towinTxt.setText(Util.getTerm("other_push4"));
                    binding.towinTxt2.setText((String)MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    binding.towinTxt2.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_white));
                }
                else if (wager.getAllBets().get(0).getBetResultWonLose().equals("5"))
                {
                    binding.towinTxt.setText(Util.getTerm("other_push5"));
                    binding.towinTxt2.setText((String)MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    binding.towinTxt2.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_white));
                }
                else if (wager.getAllBets().get(0).getBetResultWonLose().equals("6"))
                {
                    binding.towinTxt.setText(Util.getTerm("other_push6"));
                    binding.towinTxt2.setText((String)MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    binding.towinTxt2.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_white));
                }
                else
                {
                    binding.towinTxt.setText(Util.getTerm("other_push"));
                    binding.towinTxt2.setText((String)MyApplication.getInstance().get("mainCurrency") + SbUtil.parseMoneyBet(wager.getMoneyBet()));
                    binding.towinTxt2.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_white));
                }
            }
            // The gray header background is set after the result texts, whichever code matched.
            binding.header.setBackground(ContextCompat.getDrawable(getContext(), com.fenvenor.R.drawable.rounded_gray));
        }
        
        // Date and time are joined as date, " - ", time in both screen types.
        binding.date.setText(wager.getBetPlacedDate() + " - " + wager.getBetPlacedTime());

        // Appends one WagerDetailsItem per game, each also holding the whole wager, in the order
        // getAllBets returns them.
        for (Game game : wager.getAllBets())
            wagerAdapter.addItem(new WagerDetailsItem(game, wager));
    }
    
    private void prepareAdapter()
    {
        // The adapter takes screenType, so it has to be built after the arguments are read.
        wagerAdapter = new InPlayHistoryWagerAdapter(screenType);
        // A one-column grid lays the rows out as a vertical list.
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(wagerAdapter);
    }
}

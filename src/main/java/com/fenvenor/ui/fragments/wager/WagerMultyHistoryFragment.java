/*
 * Shows one settled multi-leg wager: a header with the bet kind, total odds, stake and outcome
 * amount, and below it a list of the wager's legs. newInstance stores the Wager in the arguments.
 * onCreateView binds the views, loads the shared SortedData and reads the wager back, then fills
 * the header before building the list. Labels come from SortedData's app terms, some with English
 * fallbacks, and the wager's first leg decides how the outcome amount is shown.
 */
package com.fenvenor.ui.fragments.wager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivovel.services.Game;
import com.mivovel.services.SortedData;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.base.RecyclerViewMarginItemDecoration;

public class WagerMultyHistoryFragment extends Fragment {

    public static String wagerMultiHistoryTag = "wagerMultiHistoryTag";
    /**
     * Bundle key that newInstance writes the wager under and onCreateView reads it back from.
     */
    private static String wagerMultyItemKey = "wagerMultyItemKey";
    @BindView(R.id.rvHistory)
    RecyclerView recyclerView;
    @BindView(R.id.tv_header_name)
    TextView tvHeaderName;
    @BindView(R.id.tv_total_odds_value)
    TextView tvTotalOddsValue;
    @BindView(R.id.tv_risk_value)
    TextView tvRiskValue;
    @BindView(R.id.tv_to_win_value)
    TextView tvToWinValue;
    @BindView(R.id.tv_risk_header)
    TextView tvRiskHeader;
    @BindView(R.id.tv_to_win)
    TextView tvToWin;
    @BindView(R.id.rl_to_win)
    RelativeLayout rlToWin;
    @BindView(R.id.tv_total_odds_header)
    TextView tvTotalOddsHeader;

    private WagerMultyHistoryAdapter wagerMultyHistoryAdapter;
    private View view;
    /**
     * Read from the arguments in onCreateView, and every setup method dereferences it, so the
     * fragment must be created through newInstance.
     */
    private Wager wager;
    /**
     * Shared app data: its app terms supply the header labels, and it is also handed to the
     * adapter.
     */
    private SortedData sortedData;
    private LinearLayoutManager layoutManagerWagerLive;

    /**
     * The argument bundle is kept and restored with the fragment, so the wager is still available
     * if the fragment is recreated.
     */
    public static WagerMultyHistoryFragment newInstance(Wager wager) {
        Bundle args = new Bundle();
        args.putSerializable(wagerMultyItemKey, wager);
        WagerMultyHistoryFragment fragment = new WagerMultyHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wager_multy_history, container, false);
        ButterKnife.bind(this, view);

        sortedData = GeneralUtil.getMainData(getContext());

        Bundle bundle = getArguments();
        if (bundle != null) {
            wager = (Wager) bundle.getSerializable(wagerMultyItemKey);
        }

        // Header first, then list; both need wager and sortedData, which are set just above.
        setupHeader();
        setupLayout();

        return view;
    }


    private void setupLayout() {

        // Both checks answer false, so DiffUtil never matches a new game to an old one and treats
        // each as changed.
        DiffUtil.ItemCallback<Game> diffCallback = new DiffUtil.ItemCallback<Game>() {
            @Override
            public boolean areItemsTheSame(@NonNull Game oldItem, @NonNull Game newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Game oldItem, @NonNull Game newItem) {
                return false;
            }
        };

        wagerMultyHistoryAdapter = new WagerMultyHistoryAdapter(diffCallback, sortedData, getContext(), wager);

        wagerMultyHistoryAdapter.submitList(wager.getAllBets());

        layoutManagerWagerLive = new LinearLayoutManager(getContext());
        // Number of rows prefetched when this list is itself nested inside another RecyclerView.
        layoutManagerWagerLive.setInitialPrefetchItemCount(3);

        recyclerView.setLayoutManager(layoutManagerWagerLive);

        // getDimension returns pixels as a float, and the cast drops the fraction.
        recyclerView.addItemDecoration(new RecyclerViewMarginItemDecoration((int) getResources().getDimension(R.dimen._25dp)));

        recyclerView.setAdapter(wagerMultyHistoryAdapter);

    }

    /**
     * A wager with both teaser odd and teaser points empty counts as a parlay and shows oddAmount;
     * otherwise it is a teaser and shows teaserOdd. The chosen string goes through
     * Double.parseDouble, so it must be numeric or NumberFormatException is thrown.
     */
    private void setupHeader(){
        if(wager.getTeaserOdd().isEmpty() && wager.getTeaserPoints().isEmpty()){
            tvHeaderName.setText(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("parlayTab") != null ? (CharSequence) sortedData.getAppTerms().get("parlayTab") : "Parlay");
            tvTotalOddsValue.setText(SbUtil.formatDecimalOdds(getContext(), Double.parseDouble(wager.getOddAmount())));
        }else{
            tvHeaderName.setText(sortedData.getAppTerms() != null && sortedData.getAppTerms().get("teaserTab") != null ? (CharSequence) sortedData.getAppTerms().get("teaserTab") : "Teaser");
            tvTotalOddsValue.setText(SbUtil.formatDecimalOdds(getContext(), Double.parseDouble(wager.getTeaserOdd())));
        }

        // Unlike the tab labels, these three use the English text only when the terms map exists
        // but lacks the key; with no terms map they show an empty string.
        tvRiskHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wager_txt") != null ? (CharSequence) sortedData.getAppTerms().get("wager_txt") : "Risk" : "");
        tvToWin.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("wagers_paid") != null ? (CharSequence) sortedData.getAppTerms().get("wagers_paid") : "Paid" : "");
        tvTotalOddsHeader.setText(sortedData.getAppTerms() != null ? sortedData.getAppTerms().get("total_odds_txt") != null ? (CharSequence) sortedData.getAppTerms().get("total_odds_txt") : "Total odds" : "");

        tvRiskValue.setText(" $" + wager.getMoneyBet());

        setupMoneyWin();
    }

    /**
     * Only the first leg's result code counts. "1" shows the currency plus SbUtil.getMoneyWin of
     * win and stake. "2" shows the stake as negative, e.g. currency "$" and stake "10" give
     * "-$10". Every other code shows the currency plus the stake. An empty bet list makes get(0)
     * throw.
     */
    private void setupMoneyWin(){
        if(wager.getAllBets().get(0).getBetResultWonLose().equals("1")){
            tvToWinValue.setText(GeneralUtil.getAppCurrency(getContext()) + SbUtil.getMoneyWin(getContext(), wager.getMoneyWin(), wager.getMoneyBet()));
        }else if(wager.getAllBets().get(0).getBetResultWonLose().equals("2")){
            tvToWinValue.setText("-" + GeneralUtil.getAppCurrency(getContext()) + wager.getMoneyBet());
        }else if(wager.getAllBets().get(0).getBetResultWonLose().equals("3")){
            tvToWinValue.setText(GeneralUtil.getAppCurrency(getContext())+ wager.getMoneyBet());
        }else if(wager.getAllBets().get(0).getBetResultWonLose().equals("4")){
            tvToWinValue.setText(GeneralUtil.getAppCurrency(getContext())+ wager.getMoneyBet());
        }else if(wager.getAllBets().get(0).getBetResultWonLose().equals("5")){
            tvToWinValue.setText(GeneralUtil.getAppCurrency(getContext())+ wager.getMoneyBet());
        }else if(wager.getAllBets().get(0).getBetResultWonLose().equals("6")){
            tvToWinValue.setText(GeneralUtil.getAppCurrency(getContext())+ wager.getMoneyBet());
        }else{
            tvToWinValue.setText(GeneralUtil.getAppCurrency(getContext()) + wager.getMoneyBet());
        }
    }
}

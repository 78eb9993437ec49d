/*
 * Builds and shows a dialog that lists every bet of a multi-bet wager. The constructor reads the
 * shared main data from the application object to get the term map, and it takes the wager's bet
 * list. showDialog inflates the layout, sets a parlay or teaser header, fills the recycler through
 * prepareRecycleView and sizes the window. removeDialog dismisses whatever dialog showDialog last
 * created, so calling it before showDialog does nothing.
 */
package com.fenvenor.esports.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.services.Game;
import com.mivovel.services.SortedData;
import com.mivovel.services.Wager;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.esports.adapters.wagers.ParlayDetailsEsportsAdapter;
import com.fenvenor.settings.MyApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * This Class controls custom dialog that shows the details of a
 * parlay or teaser wager.
 */
public class EsportsParlayDialog {
    private Context context;
    private Wager wager;
    private Dialog dialog;
    private SortedData sortedData;
    /**
     * Localized labels keyed by term name. When no main data is registered this stays null, and
     * every label lookup in showDialog then yields an empty string instead of its built-in
     * fallback.
     */
    private LinkedHashMap<String, String> appTerms;
    private RecyclerView betsRecycler;
    private List<Game> games;
    private ParlayDetailsEsportsAdapter parlayDetailsAdapter;
    private ImageView closeBtn;
    private LinearLayout mainLayout;
    private TextView tvHeader;

    /**
     * Constructor for the class.
     *
     * @param context The context where from the class is instantiated.
     * @param wager   The wager associated with corresponding parlay.
     */
    public EsportsParlayDialog(Context context, Wager wager) {
        this.context = context;
        this.wager = wager;

        // The cast happens only when the application holds a "mainObject" entry. Otherwise
        // sortedData and appTerms both stay null.
        if (MyApplication.getInstance().get("mainObject") != null) {
            sortedData = (SortedData) MyApplication.getInstance().get("mainObject");
            if (sortedData != null) {
                appTerms = sortedData.getAppTerms();
            }
        }

        // A null bet list is replaced by an empty one so the adapter and the teaser header
        // always receive a list.
        games = wager.getAllBets();
        if (games == null) {
            games = new ArrayList<>();
        }
    }

    /**
     * Shows the actual dialog to the user.
     */
    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Setting the dialog not cancelable stops touches outside it from closing it; the key
        // listener below takes over handling of the back key.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                // Returning true consumes every key, not just back, so no key event reaches the
                // dialog's default handling.
                return true;
            }
        });
        dialog.setContentView(R.layout.esports_dialog);
        // The transparent window background leaves the layout's own background, chosen below by
        // dark mode, as the dialog's visible surface.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        betsRecycler = dialog.findViewById(R.id.recylerView);
        tvHeader = dialog.findViewById(R.id.tv_header);
        closeBtn = dialog.findViewById(R.id.close);
        mainLayout = dialog.findViewById(R.id.main_layout);
        closeBtn.setVisibility(View.VISIBLE);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeDialog();
            }
        });

        // The wager is shown as a parlay only when both teaser odds and teaser points are empty;
        // if either is set, it is a teaser. Both getters are dereferenced here, so each must
        // return a non-null string.
        if (wager.getTeaserOdd().equals("") && wager.getTeaserPoints().equals("")) {
            tvHeader.setText(appTerms != null ? appTerms.get("wagers_parlay") != null ?
                    appTerms.get("wagers_parlay") : "Parlay" : "");
        } else {
            // Worked example: three bets and 6 points with no custom terms gives "Teaser (3 Team,
            // 6 Pts " plus the odds formatted by SbUtil.formatOdds and a closing bracket.
            tvHeader.setText(
                    (appTerms != null ?
                            (appTerms.get("wagers_teaser") != null ?
                                    appTerms.get("wagers_teaser")
                                    : "Teaser")
                            : "") + " (" + games.size() + " "
                            + (appTerms != null ? appTerms.get("teaser_team") != null ?
                            appTerms.get("teaser_team") : "Team" : "") + ", "
                            + wager.getTeaserPoints() + " "
                            + (appTerms != null ? appTerms.get("teaser_pts") != null ?
                            appTerms.get("teaser_pts") : "Pts" : "") + " "
                            + SbUtil.formatOdds(context, wager.getTeaserOdd()) + ")");
        }
        // This must run after the findViewById calls, because it uses betsRecycler.
        prepareRecycleView();

        if (SbSettings.getDarkModeOn(context)) {
            mainLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.main_color_black));
        } else {
            mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.main_color_white));
        }

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        // The copied window attributes are overridden so the dialog hugs the right edge, spans the
        // full screen height and takes 30 percent of the screen width; a 1920-pixel-wide display
        // gives 576 pixels.
        wlp.gravity = (Gravity.CENTER | Gravity.RIGHT);
        wlp.height = context.getResources().getDisplayMetrics().heightPixels;
        wlp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.3);
        dialog.getWindow().setAttributes(wlp);

        dialog.show();
    }

    /**
     * Dismisses the dialog if it was created.
     */
    public void removeDialog() {
        // The null check makes a call before showDialog a no-op.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Prepares the recycler view that will hold details of each bet.
     */
    private void prepareRecycleView() {
        parlayDetailsAdapter = new ParlayDetailsEsportsAdapter(context, games, appTerms, wager);
        // A one-column grid gives each bet one full-width row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(context, 1);
        betsRecycler.setLayoutManager(mLayoutManager);
        betsRecycler.setItemAnimator(new DefaultItemAnimator());
        betsRecycler.setAdapter(parlayDetailsAdapter);
    }
}

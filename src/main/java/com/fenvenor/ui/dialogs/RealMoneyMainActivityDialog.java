/*
 * Fills a RecyclerView dialog with sponsor entries derived from a UserAddServ, then always appends
 * a game-mode entry at the end. The main sponsor and integration sponsors are filtered by sponsor
 * id, and, when the deposit restriction flag is "1", by balance or new-user status. Registered
 * users who have clicked sponsors at least the configured number of times may get a second-sponsor
 * entry inserted first. The adapter receives the dialog, fragment manager and notification layout,
 * so its items can act on them.
 */
package com.fenvenor.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.services.Integration;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.ui.adapters.realmoneyadapter.GameModeItem;
import com.fenvenor.ui.adapters.realmoneyadapter.IntegrationSponsorItem;
import com.fenvenor.ui.adapters.realmoneyadapter.MainSponsorItem;
import com.fenvenor.ui.adapters.realmoneyadapter.RealMoneyAdapter;
import com.fenvenor.ui.adapters.realmoneyadapter.SecondSponsorItem;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class RealMoneyMainActivityDialog {
    private Dialog dialog;
    private Context context;
    private RecyclerView recyclerView;
    private RealMoneyAdapter realMoneyAdapter;
    /**
     * Set on each showDialog before prepareRecycler, because the adapter is built with this value.
     */
    private UserAddServ userAddServ;
    private AVLoadingIndicatorView progressBar;
    private FragmentManager fragmentManager;
    /**
     * Handed to the adapter in prepareRecycler; found in the dialog layout on each show.
     */
    RelativeLayout rlNotification;
    private TextView headerTxt;
    private LinkedHashMap<String,String> appTerms;

    public RealMoneyMainActivityDialog(Context context, FragmentManager fragmentManager,LinkedHashMap<String,String> appTerms){
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.appTerms = appTerms;
    }
    public void showDialog(UserAddServ userAddServ) {
        this.userAddServ = userAddServ;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Back dismisses the dialog. Returning true for every key swallows all other keys, so
        // setCancelable(false) does not block this path.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (dialog1!= null)
                    dialog1.dismiss();
            }
            return true;
        });
        dialog.setContentView(R.layout.real_money_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        recyclerView = (RecyclerView)dialog.findViewById(R.id.real_recycler);
        rlNotification = (RelativeLayout)dialog.findViewById(R.id.rlNotification);
        progressBar = (AVLoadingIndicatorView) dialog.findViewById(R.id.progress_bar);
        headerTxt = dialog.findViewById(R.id.header);
        // Must run after the views are looked up and before any addItem, since it creates
        // realMoneyAdapter and binds it to recyclerView.
        prepareRecycler();
        // Falls back to "Betting Options" when the map exists but lacks "popup_title", and to ""
        // when the map is null.
        headerTxt.setText(appTerms != null ? appTerms.get("popup_title") != null ? appTerms.get("popup_title") : "Betting Options" : "");
        if (userAddServ != null){
            if (userAddServ.hasSponsorItegration){
                // In this branch the main sponsor is added only when real money is enabled and its
                // sponsor id is non-empty.
                if (SbUtil.isRealMoneyEnabled(context,userAddServ)
                        && !userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId().equals("")){
                    realMoneyAdapter.addItem(new MainSponsorItem(userAddServ.getUserAddHeader().getSponsorInfo()));
                }
                ArrayList<Integration> mList = userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations();
                // With the restriction flag "1", an integration is listed only if its balance is
                // above zero or getNewUser is "1", and its sponsor id differs from the main
                // sponsor's.
                if(userAddServ.getUserAddHeader().getDepositRestricitionDroid().equals("1")){
                    for(int i = 0; i < mList.size(); i++){
                        // An empty balance counts as 0. A non-numeric balance makes
                        // Float.parseFloat throw NumberFormatException.
                        float localBalance = Float.parseFloat(mList.get(i).getBalance().equals("") ? "0" : mList.get(i).getBalance());
                        if(localBalance > 0 || mList.get(i).getNewUser().equals("1")){
                            if (!userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId().equals(userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(i).getSponsorId()))
                                realMoneyAdapter.addItem(new IntegrationSponsorItem(userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(i)));
                        }
                    }
                }else {
                    // Without the restriction, every integration whose sponsor id differs from the
                    // main sponsor is listed.
                    for(int x = 0; x < mList.size(); x++){
                        if (!userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId().equals(userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(x).getSponsorId()))
                            realMoneyAdapter.addItem(new IntegrationSponsorItem(userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(x)));
                    }
                }
            }else {
                // This branch first removes from the list the entries whose sponsor id equals the
                // main sponsor's, then lists what remains.
                ArrayList<Integration> mList = userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations();
                if(userAddServ.getUserAddHeader().getDepositRestricitionDroid().equals("1")){
                    for(int i = 0; i < mList.size(); i++){
                        float localBalance = Float.parseFloat(mList.get(i).getBalance().equals("") ? "0" : mList.get(i).getBalance());
                        // Under the restriction, the balance rule only decides which matching
                        // entries are removed. Entries with other sponsor ids are listed later
                        // whatever their balance.
                        if(localBalance > 0 || mList.get(i).getNewUser().equals("1")){
                            if (mList.get(i).getSponsorId().equals(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId()) && mList.get(i).getSponsorId().equals(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId())){
                                mList.remove(i);
                                // Stepping i back keeps the next element from being skipped. For
                                // [A, B, C] with main id B: B is removed at i=1, i becomes 0, the
                                // loop raises it to 1 and checks C.
                                i--;
                            }
                        }
                    }
                }else {
                    for(int m = 0; m < mList.size(); m++){
                        if (mList.get(m).getSponsorId().equals(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId()) && mList.get(m).getSponsorId().equals(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId())){
                            mList.remove(m);
                            m--;
                        }
                    }
                }
                // Stores the filtered list back on the header, so later reads of getIntegrations
                // see it without the removed entries.
                userAddServ.getUserAddHeader().getSponsorIntegration().setIntegrations(mList);
                // The main sponsor is added here without the real-money check used in the other
                // branch.
                if(!userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId().equals("")){
                    realMoneyAdapter.addItem(new MainSponsorItem(userAddServ.getUserAddHeader().getSponsorInfo()));}
                if(userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().size() > 0){
                    for(int i = 0; i < userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().size(); i++){
                        // After the removals above no entry should match the main id, but the
                        // check still guards each addition.
                        if (!userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId().equals(userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(i).getSponsorId()))
                            realMoneyAdapter.addItem(new IntegrationSponsorItem(userAddServ.getUserAddHeader().getSponsorIntegration().getIntegrations().get(i)));
                    }
                }
            }
            // The second-sponsor entry is considered only for users whose getUserR is not "0" and
            // whose sponsor click count has reached getCounterSponsor.
            if (!SbSettings.getUserR(context).equals("0")){
                if (SbSettings.getCountRegisteredSponsorClicked(context)>=userAddServ.getUserAddHeader().getCounterSponsor()){
                    if (realMoneyAdapter != null){
                        boolean found = false;
                        // Looks for the second sponsor's id among both integration and
                        // main-sponsor items so it is not listed twice.
                        for (int i = 0; i < realMoneyAdapter.getItemCount(); i++){

                            if (realMoneyAdapter.getItems().get(i) instanceof IntegrationSponsorItem){
                                if (((IntegrationSponsorItem)realMoneyAdapter.getItems().get(i)).getIntegration().getSponsorId().equals(userAddServ.getUserAddHeader().getSecondSponsor().getSponsorId())){
                                    found = true;
                                    break;
                                }
                            }else if (realMoneyAdapter.getItems().get(i) instanceof MainSponsorItem){
                                if (((MainSponsorItem)realMoneyAdapter.getItems().get(i)).getSponsorInfo().getSponsorId().equals(userAddServ.getUserAddHeader().getSecondSponsor().getSponsorId())){
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (!found){
                            // A counter of 0 lets the count check pass for any non-negative click
                            // count, so this guard keeps the entry out in that case. Otherwise it
                            // is inserted at position 0, above all other items.
                            if (userAddServ.getUserAddHeader().getCounterSponsor() != 0)
                                realMoneyAdapter.addSecondSponsor(0, new SecondSponsorItem(userAddServ.getUserAddHeader().getSecondSponsor()));
                        }
                    }
                }
            }
        }
        // Always appended last, even when userAddServ is null. A missing key falls back to "Game
        // Mode", and a null map gives "".
        realMoneyAdapter.addItem(new GameModeItem(appTerms != null ? appTerms.get("game_mode_txt") != null ? appTerms.get("game_mode_txt") : "Game Mode" : ""));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER_VERTICAL;
        // The height and width are fixed fractions of the screen: on 1080×1920 pixels the dialog
        // is 756 wide and 960 high.
        lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels*0.50f);
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels*0.70f);
        dialog.show();
        // The attributes are applied after show.
        dialog.getWindow().setAttributes(lp);
    }
    private void prepareRecycler(){
        realMoneyAdapter = new RealMoneyAdapter(context,dialog,userAddServ,fragmentManager,rlNotification,appTerms);
        // One span makes the grid a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(realMoneyAdapter);
    }
    public void removeDialog() {
        if(dialog != null)
            dialog.dismiss();
        // Logs on every call, even when no dialog was shown.
        Log.i("dialog_removed","dialog_removed");
    }

}

/*
 * Shows a mixed list of sports-betting rows in a RecyclerView and sends sponsor and sportsbook
 * taps to an outside link. Each Item's type code picks the layout binding a Holder is inflated
 * from, and every list change rebuilds all rows. A sponsor tap goes through handleSponsorClick,
 * which either asks the user to sign in or calls delegateMainIntegration. That method either
 * queries an integration service and passes the reply to handleResponse, or calls
 * checkWebViewActive directly. delegateSportsBookIntegration follows the same path for sportsbooks
 * through handleMySportsBookResponse, and it reuses one progress dialog kept in a field.
 */
package com.fenvenor.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mivovel.notifications.GFMinimalNotificationStyle;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.retrofit.services.IntegrationService;
import com.mivovel.services.MainXml;
import com.mivovel.services.SportBook;
import com.mivovel.services.UserAddServ;
import com.mivovel.settings.SbSettings;
import com.mivovel.settings.SbUtil;
import com.fenvenor.activities.MainActivity;
import com.fenvenor.activities.SignInActivity;
import com.fenvenor.databinding.AddLeagueLayoutBinding;
import com.fenvenor.databinding.BetSlipItemLayoutBinding;
import com.fenvenor.databinding.BlackjackRowBinding;
import com.fenvenor.databinding.BookerRowBinding;
import com.fenvenor.databinding.ButtonRealMainSponsorRowBinding;
import com.fenvenor.databinding.ButtonRealSponsorRowBinding;
import com.fenvenor.databinding.ChangeLeagueLayoutBinding;
import com.fenvenor.databinding.GameHeaderRowBinding;
import com.fenvenor.databinding.HeaderWinLayoutBinding;
import com.fenvenor.databinding.LeagueFavoriteRowBinding;
import com.fenvenor.databinding.LeagueShowLayoutBinding;
import com.fenvenor.databinding.LeagueTabLayoutBinding;
import com.fenvenor.databinding.LeaguesRowBinding;
import com.fenvenor.databinding.LiveScoreGameLayoutBinding;
import com.fenvenor.databinding.LoadingLayoutBinding;
import com.fenvenor.databinding.MainGameLayoutBinding;
import com.fenvenor.databinding.MainHeaderRowBinding;
import com.fenvenor.databinding.MarchLayoutBinding;
import com.fenvenor.databinding.MoreWagerSoccerOtherRowBinding;
import com.fenvenor.databinding.MoreWagerSoccerRowBinding;
import com.fenvenor.databinding.MoreWagersMainRowBinding;
import com.fenvenor.databinding.MyBookersHeaderLayoutBinding;
import com.fenvenor.databinding.MyBookersRowBinding;
import com.fenvenor.databinding.NoDataWinLayoutBinding;
import com.fenvenor.databinding.OtherGameLayoutBinding;
import com.fenvenor.databinding.RealMoneyGameViewBinding;
import com.fenvenor.databinding.ScoreEntryHeaderLayoutBinding;
import com.fenvenor.databinding.ScoreEntryLayoutBinding;
import com.fenvenor.databinding.SearchHeaderLayoutBinding;
import com.fenvenor.databinding.SoccerGameLayoutBinding;
import com.fenvenor.databinding.SponsorRowBinding;
import com.fenvenor.databinding.SportTabLayoutBinding;
import com.fenvenor.databinding.SportsbookRowBinding;
import com.fenvenor.databinding.TeaserItemLayoutBinding;
import com.fenvenor.databinding.TeaserRowLayoutBinding;
import com.fenvenor.databinding.TopTabLayoutBinding;
import com.fenvenor.databinding.WagerDetailsLayoutBinding;
import com.fenvenor.databinding.WagerMultiLayoutBinding;
import com.fenvenor.databinding.WagerStraightLayoutBinding;
import com.fenvenor.databinding.WeeklyInfoRowBinding;
import com.fenvenor.databinding.WelcomeSponsorLayoutBinding;
import com.fenvenor.dialogs.CustomProgressDialog;
import com.fenvenor.ui.dialogs.WebViewSponsorDialog;
import com.brideno.util.SafeClickListener;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.settings.Util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds row holders from the type code each Item reports, and holds the sponsor and sportsbook
 * link-opening logic those rows use.
 */
public class CustomAdapter extends RecyclerView.Adapter<Holder> {
    /**
     * Backing list for every row; getItemCount and getItemViewType both read it, so it must change
     * only through the methods below if the view is to stay in sync.
     */
    public ArrayList<Item> mItems = new ArrayList<>();
    /**
     * Created on the first delegateSportsBookIntegration call with that call's context, then
     * reused by later calls; every result path of that flow dismisses it.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Maps the type code from Item.getTypeItem to a layout binding, so a new row kind needs a case
     * here and an Item that reports its code.
     */
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType)
        {
            // Codes 10 and 11 inflate the same layout, as do 13 and 29, 25 to 27, 42 and 44, 46
            // and 53, and 47 and 49; only the code differs.
            case 10:{
                return new Holder(SportsbookRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 11:{
                return new Holder(SportsbookRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 12:{
                return new Holder(LeaguesRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 13:{
                return new Holder(MainGameLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 14:{
                return new Holder(SoccerGameLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 15:{
                return new Holder(OtherGameLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 16:{
                return new Holder(GameHeaderRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 17:{
                return new Holder(MoreWagersMainRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 18:{
                return new Holder(MoreWagerSoccerRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 19:{
                return new Holder(MoreWagerSoccerOtherRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 20:{
                return new Holder(SponsorRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 21:{
                return new Holder(MarchLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 22:{
                return new Holder(TopTabLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 23:{
                return new Holder(LeagueTabLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 24:{
                return new Holder(MainHeaderRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 25:{
                return new Holder(WelcomeSponsorLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 26:{
                return new Holder(WelcomeSponsorLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 27:{
                return new Holder(WelcomeSponsorLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 28:{
                return new Holder(LiveScoreGameLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 29:{
                return new Holder(MainGameLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 30:{
                return new Holder(ScoreEntryHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 31:{
                return new Holder(ScoreEntryLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 32:{
                return new Holder(WagerMultiLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 33:{
                return new Holder(WagerStraightLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 34:{
                return new Holder(WagerDetailsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 35:{
                return new Holder(LoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 36:{
                return new Holder(BetSlipItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 37:{
                return new Holder(AddLeagueLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 38:{
                return new Holder(SportTabLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 39:{
                return new Holder(LeagueFavoriteRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 40:{
                return new Holder(LeagueShowLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 41:{
                return new Holder(ChangeLeagueLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 42:{
                return new Holder(HeaderWinLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 43:{
                return new Holder(NoDataWinLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 44:{
                return new Holder(HeaderWinLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 45:{
                return new Holder(WeeklyInfoRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 46:{
                return new Holder(ButtonRealMainSponsorRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 47:{
                return new Holder(ButtonRealSponsorRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 48:{
                return new Holder(RealMoneyGameViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 49:{
                return new Holder(ButtonRealSponsorRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 50:{
                return new Holder(SearchHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 51:{
                // Holders for codes 51 and 52 are marked non-recyclable, so the RecyclerView
                // creates a fresh holder for each such row instead of reusing an old one.
                Holder holder =  new Holder(TeaserRowLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                holder.setIsRecyclable(false);
                return holder;
            }
            case 52:{
                Holder holder = new Holder(TeaserItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                holder.setIsRecyclable(false);
                return holder;
            }
            case 53:{
                return new Holder(ButtonRealMainSponsorRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 54:{
                return new Holder(MyBookersRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 55:{
                return new Holder(MyBookersHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 56:{
                return new Holder(BlackjackRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 57:{
                return new Holder(BookerRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            // A code with no case returns null here, so every Item type code must appear in this
            // switch.
            default:return null;
        }
    }

    /**
     * The position indexes mItems directly, so an item's type is read each time the RecyclerView
     * asks and always matches what it is bound to.
     */
    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getTypeItem();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {



    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Reads index size-1, so on an empty list this is -1 and the get throws
     * IndexOutOfBoundsException.
     */
    public Item getLastItem(){
        return mItems.get(mItems.size()-1);
    }

    /**
     * Each change calls notifyDataSetChanged, which redraws every visible row rather than only the
     * affected one.
     */
    public void addItem(Item item){
        mItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * Positions after the removed one shift down by one; an index outside 0..size-1 throws from
     * the list.
     */
    public void remove(int position)
    {
        mItems.remove(position);
        notifyDataSetChanged();
    }


    /**
     * Keeps the caller's list object instead of copying it, so later changes the caller makes to
     * that list show up here without a notify call.
     */
    public void refreshItems(ArrayList<Item> items){//Refresh items in the adapter
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list object in place, so a list handed in through refreshItems is
     * emptied for its caller too.
     */
    public void clearList(){
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so callers that change it must notify the adapter
     * themselves.
     */
    public ArrayList<Item> getItems() {
        if(mItems!=null){
            return mItems;
        }else {
            return null;
        }
    }

    /**
     * Index i may be 0..size; inserting at size appends, and a larger index throws.
     */
    public void addItemAtPosition(int i,Item item){
        if(mItems!=null) {
            this.mItems.add(i,item);
            notifyDataSetChanged();
        }
    }

    /**
     * pos must point at a SponsorItem, because the cast fails for any other item type; the holder
     * must have been built from a SponsorRowBinding.
     */
    public void bindSponsorRow(Holder holder, int pos){
        SponsorRowBinding sponsorRowBinding = holder.sponsorRowBinding;
        SponsorItem item = (SponsorItem) mItems.get(pos);
        // Loads the large banner image and passes its timestamp with the link into
        // Util.getPicture.
        Util.getPicture(holder.itemView.getContext(),item.getUserAddServ().getUserAddHeader().getSponsorInfo().getSponsorBannerLargeLink(),item.getUserAddServ().getUserAddHeader().getSponsorInfo().getSponsorBannerLargeTimeStamp(),sponsorRowBinding.sponsorImage);
        // SafeClickListener sends taps to onSingleClick, which forwards them to handleSponsorClick
        // with this row's UserAddServ.
        sponsorRowBinding.sponsorImage.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                handleSponsorClick(v.getContext(),item.getUserAddServ());
            }
        });

    }


    /**
     * A getUserR value other than "0" counts as registered. Registered users always go through the
     * integration flow and have their stats recorded. Unregistered users on integration type "1"
     * are sent to sign in. Other unregistered users skip the integration request and analytics and
     * go straight to checkWebViewActive.
     */
    public void handleSponsorClick(Context context,UserAddServ userAddServ)
    {
        // The order here is integration call, then click counter, then stats with "1" and "301";
        // all three run before the network reply comes back.
        if(!SbSettings.getUserR(context).equals("0")) {//User is registered
            delegateMainIntegration(context,userAddServ);
            SbSettings.setCountRegisteredSponsorClicked(context);
            SbUtil.collectUserStats(context, "1", "301");
        }else//If user is not registered
        {
            // This cast needs context to be a MainActivity, or a ClassCastException escapes the
            // click handler.
            if(userAddServ.getUserAddHeader().getSponsorInfo().getIntegrationType().equals("1")){//if api flagged make him sign in
                ((MainActivity) context).callSignInActivity();
            }else {
                // The counter is raised on this unregistered path as well, not on the sign-in path
                // above it.
                SbSettings.setCountRegisteredSponsorClicked(context);
                checkWebViewActive(context,userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl(),userAddServ,userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId());
            }

        }
    }

    /**
     * Builds the request headers and timeout, then branches on integration type. Type "1" sends an
     * async request to the sponsor URL and passes a successful body to handleResponse. Any other
     * type opens the sponsor URL through checkWebViewActive.
     */
    private void delegateMainIntegration(Context context,UserAddServ userAddServ){

        // mainXml may be missing from the application store; the timeout code below checks for
        // null before using it.
        MainXml mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        // Any failure while showing the progress bar is caught and printed, so the request still
        // goes out.
        try{
            ((MainActivity)context).showProgressBar();
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // LinkedHashMap keeps the headers in insertion order: key, lang, user_id.
        LinkedHashMap<String,String> headersMap = new LinkedHashMap<String,String>();
        headersMap.put("key", "YOUR_INTEGRATION_KEY");
        headersMap.put("lang", SbSettings.getLanguage(context));

        // user_id carries the registered id when there is one and the getUserD value otherwise.
        if(!SbSettings.getUserR(context).equals("0")){//If user registered
            headersMap.put("user_id", SbSettings.getUserR(context));
        }else {//If user not registered
            headersMap.put("user_id", SbSettings.getUserD(context));
        }

        // Timeout defaults to 15. A configured value "20" gives 20, an empty value keeps 15
        // without parsing, and an unparseable value such as "abc" falls back to 15.
        int timeOut = 15;
        if(mainXml!=null && !mainXml.getHeader().getExternalLinkTimeout().equals("")){
            try{
                timeOut = Integer.parseInt(mainXml.getHeader().getExternalLinkTimeout());
            }catch (Exception ex){
                timeOut = 15;
            }
        }

        // Both branches log an AppsFlyer event and a Firebase event whose "method" parameter names
        // the branch.
        if(userAddServ.getUserAddHeader().getSponsorInfo().getIntegrationType().equals("1")){//API
            AppsFlyerLib.getInstance().logEvent(context,"Sponsor API",null);
            Bundle params = new Bundle();
            params.putString("method", "api");
            FirebaseAnalytics.getInstance(context).logEvent("sponsor_api", params);
            IntegrationService apiService = ApiUtil.getIntegrationService(timeOut);
            String timeStamp = String.valueOf(System.currentTimeMillis());
            // The current time in milliseconds goes with each call as a string, so every request
            // carries a new value.
            apiService.getResponse(userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl(),headersMap,timeStamp).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The progress bar is removed whatever the response status.
                    try{
                        ((MainActivity)context).removeProgressbar();
                    }catch (Exception ex){
                    }
                    // Only a successful response is read. Other statuses just remove the progress
                    // bar, and an exception from reading or handling the body is printed and
                    // dropped.
                    if(response.isSuccessful()){

                        try {
                            String rawResponse = response.body().string();
                            handleResponse(context,rawResponse,userAddServ);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A network failure removes the progress bar and shows the user nothing.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                    try{
                        ((MainActivity)context).removeProgressbar();
                    }catch (Exception ex){
                    }
                }
            });

        }else {//classic
            // Unlike the API branch, removeProgressbar is not wrapped in try/catch here, so
            // context must be a MainActivity.
            AppsFlyerLib.getInstance().logEvent(context,"Sponsor Classic",null);
            Bundle params = new Bundle();
            params.putString("method", "classic");
            FirebaseAnalytics.getInstance(context).logEvent("sponsor_classic", params);
            ((MainActivity)context).removeProgressbar();
            // The raw sponsor URL goes to checkWebViewActive, which decodes it, records the click
            // and opens it.
            checkWebViewActive(context,userAddServ.getUserAddHeader().getSponsorInfo().getSponsorUrl(),userAddServ,userAddServ.getUserAddHeader().getSponsorInfo().getSponsorId());
        }
    }

    /**
     * Splits the reply into a status and a payload. On "OK" it opens the decoded payload in a
     * WebViewSponsorDialog or an external browser. Otherwise it resets an unregistered profile and
     * asks for sign-in, or shows the payload as an error to a registered user.
     */
    private void handleResponse(Context context,String response,UserAddServ userAddServ) {
        String answer = response;
        // When explode returns an array, index 0 is the status and index 1 replaces response as
        // the payload. When it returns null, the whole body is both status and payload, so only a
        // body of exactly "OK" succeeds.
        String[] rawMessage = SbUtil.explode(response);
        if(rawMessage==null){
            answer = response;
        }else {
            answer = rawMessage[0];
            response = rawMessage[1];
        }


        // If decoding fails, decodedResponse stays empty and that empty string is what gets
        // opened.
        String decodedResponse = "";
        try{
            decodedResponse = URLDecoder.decode(response,"UTF-8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }

        // The comparison is exact and case-sensitive, so "ok" or "OK " takes the error branch.
        if(answer.equals("OK")){//If status is true

            // "1" opens the link in an in-app dialog, "0" in the device browser, and any other
            // value opens nothing.
            if(userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("1")){//web view
                WebViewSponsorDialog winLossDialog = new WebViewSponsorDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("userObject",userAddServ);
                bundle.putString("main_link",decodedResponse);
                winLossDialog.setArguments(bundle);

                winLossDialog.show(((FragmentActivity)context).getSupportFragmentManager(), "real_money_web");
            }else if(userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("0")){//Regular browser
                try {

                    // The flag stays set even when startActivity throws on the next lines.
                    MyApplication.getInstance().set("openedBrowser",true);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(decodedResponse));
                    context.startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }else {//If status is error

            // An error for an unregistered user wipes the stored name, picture and pick settings,
            // clears the bet slip, then routes through MainActivity to sign in.
            if(SbSettings.getUserR(context).equals("0")){
                SbSettings.setUserR(context,"0");
                SbSettings.setUserName(context,"-");
                SbSettings.setUserNameMarchMadness(context,"-");
                SbSettings.setFacebookProfilePicture(context,"");
                SbSettings.setPickSettings(context,"");
                SbUtil.clearBetSlip(context);//Clear all selections in betslip

                ((MainActivity)context).callSignInActivity();

            }else if(response!= null){//If status is error
                // Registered users see the server's error text. If that text is empty, the
                // localized under_construction_txt term is shown instead, with 2000 passed as the
                // notification duration.
                if(response.equals("")){//Leave an message
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR,context, Util.getTerm("under_construction_txt"),((MainActivity)context).getRlNotification(),2000);
                }else {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR,context,response,((MainActivity)context).getRlNotification(),2000);
                }
            }

        }
    }

    //For sponsors
    public void checkWebViewActive(Context context,String response,UserAddServ userAddServ,String sponsorId){
        // Decodes the URL, puts the user id into it for registered users, posts a click record
        // without waiting for a reply, and opens the link. Both the dialog and the browser path
        // use the same decoded string.
        String decodedResponse = "";
        try{
            decodedResponse = URLDecoder.decode(response,"UTF-8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }

        // Every "**user_id**" marker becomes "bos_" plus the registered id. With id 42,
        // "...u=**user_id**" turns into "...u=bos_42". Unregistered users keep the marker.
        if(!SbSettings.getUserR(context).equals("0")){//User is registered on mobile
            decodedResponse = decodedResponse.replace("**user_id**","bos_"+SbSettings.getUserR(context));
        }

        // These click headers are separate from the integration headers and add p="sp_click" and
        // the sponsor id.
        LinkedHashMap<String,String> headersMap = new LinkedHashMap<String,String>();
        headersMap.put("key", "YOUR_CLICK_KEY");
        headersMap.put("p", "sp_click");
        headersMap.put("sponsor_id", sponsorId);
        if(SbSettings.getUserR(context).equals("0")){
            headersMap.put("user_id", SbSettings.getUserD(context));
        }else {
            headersMap.put("user_id", SbSettings.getUserR(context));
        }

        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Both callbacks are empty, so a click post that fails or is rejected never stops or
        // delays opening the link below.
        ApiUtil.nonApiClickService().getPost(headersMap,timeStamp).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

        // The same "1", "0" and other-value rule as in handleResponse decides between dialog,
        // browser and nothing.
        if(userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("1")){//if droid is in web view mode
            WebViewSponsorDialog winLossDialog = new WebViewSponsorDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("userObject",userAddServ);
            bundle.putString("main_link",decodedResponse);
            winLossDialog.setArguments(bundle);

            winLossDialog.show(((FragmentActivity)context).getSupportFragmentManager(), "real_money_web");
        }else if(userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("0")){//Regular browser
            try {

                MyApplication.getInstance().set("openedBrowser",true);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(decodedResponse));
                context.startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }


    }

    /**
     * Same flow as delegateMainIntegration, but it reads the URL, integration type and sponsor id
     * from the SportBook. UserAddServ is still used for display mode and the dialog arguments. A
     * CustomProgressDialog replaces the MainActivity progress bar.
     */
    public void delegateSportsBookIntegration(Context context,SportBook sportBook,UserAddServ userAddServ){
        MainXml mainXml = (MainXml) MyApplication.getInstance().get("mainXml");
        // The dialog is built with the context of the first call and kept; later calls show that
        // same instance.
        if(customProgressDialog==null){
            customProgressDialog = new CustomProgressDialog(context);
            customProgressDialog.show();
        }else {
            customProgressDialog.show();
        }

        LinkedHashMap<String,String> headersMap = new LinkedHashMap<String,String>();
        headersMap.put("key", "YOUR_INTEGRATION_KEY");
        headersMap.put("lang", SbSettings.getLanguage(context));

        if(!SbSettings.getUserR(context).equals("0")){//If user registered
            headersMap.put("user_id", SbSettings.getUserR(context));
        }else {//If user not registered
            headersMap.put("user_id", SbSettings.getUserD(context));
        }

        // Same timeout rule as the sponsor flow: 15 unless mainXml gives a parseable non-empty
        // value.
        int timeOut = 15;
        if(mainXml!=null && !mainXml.getHeader().getExternalLinkTimeout().equals("")){
            try{
                timeOut = Integer.parseInt(mainXml.getHeader().getExternalLinkTimeout());
            }catch (Exception ex){
                timeOut = 15;
            }
        }

        // Type "1" calls the sportsbook URL through the integration service; any other value opens
        // the sportsbook URL directly.
        if(sportBook.getIntegrationType().equals("1")){//API
            AppsFlyerLib.getInstance().logEvent(context,"Sponsor API",null);
            Bundle params = new Bundle();
            params.putString("method", "api");
            FirebaseAnalytics.getInstance(context).logEvent("sponsor_api", params);
            IntegrationService apiService = ApiUtil.getIntegrationService(timeOut);
            String timeStamp = String.valueOf(System.currentTimeMillis());
            apiService.getResponse(sportBook.getSponsorUrl(),headersMap,timeStamp).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A successful body goes to handleMySportsBookResponse, which dismisses the
                    // dialog itself; every other outcome dismisses it here.
                    if(response.isSuccessful()){

                        try {
                            String rawResponse = response.body().string();

                            handleMySportsBookResponse(context,rawResponse,userAddServ);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Only IOException from reading the body is caught here; other
                            // exceptions from the handler are not caught in this callback.
                            if(customProgressDialog!=null){
                                customProgressDialog.dismiss();
                            }
                        }
                    }else if(customProgressDialog!=null){
                        customProgressDialog.dismiss();
                    }
                }

                // A network failure dismisses the dialog and shows the user nothing.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                    if(customProgressDialog!=null){
                        customProgressDialog.dismiss();
                    }
                }
            });

        }else {//classic

            AppsFlyerLib.getInstance().logEvent(context,"Sponsor Classic",null);
            Bundle params = new Bundle();
            params.putString("method", "classic");
            FirebaseAnalytics.getInstance(context).logEvent("sponsor_classic", params);
            // The dialog is dismissed before the link opens, so it is not left on top of the web
            // view dialog.
            if(customProgressDialog!=null){
                customProgressDialog.dismiss();
            }
            checkWebViewActive(context,sportBook.getSponsorUrl(),userAddServ,sportBook.getSponsorId());
        }
    }

    /**
     * Same parsing and opening as handleResponse, but it dismisses the progress dialog first and
     * starts SignInActivity directly instead of through MainActivity.
     */
    private void handleMySportsBookResponse(Context context,String response,UserAddServ userAddServ) {
        // The dialog is dismissed first so it closes whatever the reply contains.
        if(customProgressDialog!=null){
            customProgressDialog.dismiss();
        }
        // The explode result splits status and payload in the same way as in handleResponse, so a
        // null result makes the whole body the status.
        String answer = response;
        String[] rawMessage = SbUtil.explode(response);
        if(rawMessage==null){
            answer = response;
        }else {
            answer = rawMessage[0];
            response = rawMessage[1];
        }
        String decodedResponse = "";
        try{
            decodedResponse = URLDecoder.decode(response,"UTF-8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
        // Only the exact status "OK" opens a link; the display-mode value then picks the dialog,
        // the browser or nothing.
        if(answer.equals("OK")){//If status is true
            if(userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("1")){//if droid is in web view mode
                WebViewSponsorDialog winLossDialog = new WebViewSponsorDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("userObject",userAddServ);
                bundle.putString("main_link",decodedResponse);
                winLossDialog.setArguments(bundle);

                winLossDialog.show(((FragmentActivity)context).getSupportFragmentManager(), "real_money_web");
            }else if(userAddServ.getUserAddHeader().getSponsorWebViewDroid().equals("0")){//Regular browser
                try {

                    MyApplication.getInstance().set("openedBrowser",true);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(decodedResponse));
                    context.startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }else {//If status is error

            // For an unregistered user the stored profile and bet slip are reset before sign-in
            // starts.
            if(SbSettings.getUserR(context).equals("0")){
                SbSettings.setUserR(context,"0");
                SbSettings.setUserName(context,"-");
                SbSettings.setUserNameMarchMadness(context,"-");
                SbSettings.setFacebookProfilePicture(context,"");
                SbSettings.setPickSettings(context,"");
                SbUtil.clearBetSlip(context);//Clear all selections in betslip
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above an existing
                // SignInActivity so that one comes to the front.
                Intent loginDialog = new Intent(context, SignInActivity.class);
                loginDialog.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(loginDialog);

            }else if(response!= null){//If status is error
                if(response.equals("")){//Leave an message
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR,context, Util.getTerm("under_construction_txt"),((MainActivity)context).getRlNotification(),2000);
                }else {
                    SbUtil.makeNotification(GFMinimalNotificationStyle.ERROR,context,response,((MainActivity)context).getRlNotification(),2000);
                }
            }

        }
    }
}

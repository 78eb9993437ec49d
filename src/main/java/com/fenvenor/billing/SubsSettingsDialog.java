/*
 * Shows a bottom-anchored dialog where the user switches push and email alerts on or off for each
 * league, then stores those choices locally as JSON and posts them to a settings service as XML.
 * showDialog builds the window and binds the views, setupCheckBox restores the toggles from the
 * saved JSON, setupTxt fills labels and icons, and prepareXml serializes the toggles, calls
 * saveSetting and sends the request. The league ids 104, 106, 102, 108, 105, 103 and 1 link each
 * checkbox pair to a JSON key and an XML element, so any change to them must be made in all three
 * places. prepareXml runs once as the dialog opens and again when save is tapped.
 */
package com.fenvenor.billing;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivovel.retrofit.api.ApiUtil;
import com.mivovel.services.MainXml;
import com.mivovel.services.PickSet;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubsSettingsDialog {

    /**
     * Created anew on each showDialog call; removeDialog dismisses whichever instance was created
     * last.
     */
    private Dialog dialog;
    private MainActivity mainActivity;
    /**
     * Read once in the constructor and may be null, in which case setupTxt leaves the league
     * labels and icons as the layout defines them.
     */
    private MainXml mainXml;
    private TextView title, desc, nbaTxt, mlbTxt, nflTxt, nhlTxt, ncaabTxt, ncaafTxt, otherTxt,
            pushTxt, mailTxt, descSecondTxt;
    private ImageView nbaIcon, mlbIcon, nflIcon, nhlIcon, ncaabIcon ,ncaafIcon,
        otherIcon;
    private Button save;
    /**
     * Lookup from term key to display text; setupTxt skips all of its labels when this map is
     * null.
     */
    private LinkedHashMap<String, String> appTerms;

    /**
     * One push box and one mail box per league; their checked state is the only input that
     * saveSetting and prepareXml read.
     */
    private CheckBox nbaPush, mlbPush, nflPush, nhlPush, ncaabPush, ncaafPush, otherPush,
            nbaMail, mlbMail, nflMail, nhlMail, ncaabMail, ncaafMail, otherMail;

    public SubsSettingsDialog(MainActivity mainActivity){
        this.mainActivity = mainActivity;
        this.mainXml = GeneralUtil.getMainXml(mainActivity.getApplicationContext());
        appTerms = GeneralUtil.getMainData(mainActivity.getApplicationContext()).getAppTerms();
    }

    /**
     * Views are looked up after setContentView, so every view field stays null until this method
     * runs, and setupCheckBox, setupTxt and prepareXml depend on them.
     */
    public void showDialog(){
        dialog = new Dialog(mainActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Non-cancelable, so touching outside does not close the dialog; the back key is handled
        // by the key listener below instead.
        dialog.setCancelable(false);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (null != dialogInterface) {
                    dialogInterface.dismiss();
                }
            }
            // Returning true consumes every key event, not only back, so no key reaches the
            // default dialog handling.
            return true;
        });
        dialog.setContentView(R.layout.subs_settings_dialog);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        title = dialog.findViewById(R.id.title);
        desc = dialog.findViewById(R.id.desc);
        pushTxt = dialog.findViewById(R.id.push_txt);
        mailTxt = dialog.findViewById(R.id.mail_txt);

        nbaTxt = dialog.findViewById(R.id.nba_txt);
        mlbTxt = dialog.findViewById(R.id.mlb_txt);
        nflTxt = dialog.findViewById(R.id.nfl_txt);
        nhlTxt = dialog.findViewById(R.id.nhl_txt);
        ncaabTxt = dialog.findViewById(R.id.ncaab_txt);
        ncaafTxt = dialog.findViewById(R.id.ncaaf_txt);
        otherTxt = dialog.findViewById(R.id.other_txt);
        descSecondTxt = dialog.findViewById(R.id.desc_second);

        nbaIcon = dialog.findViewById(R.id.nba_icon);
        mlbIcon = dialog.findViewById(R.id.mlb_icon);
        nflIcon = dialog.findViewById(R.id.nfl_icon);
        nhlIcon = dialog.findViewById(R.id.nhl_icon);
        ncaabIcon = dialog.findViewById(R.id.ncaab_icon);
        ncaafIcon = dialog.findViewById(R.id.ncaaf_icon);
        otherIcon = dialog.findViewById(R.id.other_icon);

        save = dialog.findViewById(R.id.save);

        nbaPush = dialog.findViewById(R.id.nba_push);
        mlbPush = dialog.findViewById(R.id.mlb_push);
        nflPush = dialog.findViewById(R.id.nfl_push);
        nhlPush = dialog.findViewById(R.id.nhl_push);
        ncaabPush = dialog.findViewById(R.id.ncaab_push);
        ncaafPush = dialog.findViewById(R.id.ncaaf_push);
        otherPush = dialog.findViewById(R.id.other_push);

        nbaMail = dialog.findViewById(R.id.nba_mail);
        mlbMail = dialog.findViewById(R.id.mlb_mail);
        nflMail = dialog.findViewById(R.id.nfl_mail);
        nhlMail = dialog.findViewById(R.id.nhl_mail);
        ncaabMail = dialog.findViewById(R.id.ncaab_mail);
        ncaafMail = dialog.findViewById(R.id.ncaaf_mail);
        otherMail = dialog.findViewById(R.id.other_mail);

        // Checkboxes are restored before prepareXml runs, so the settings written and posted on
        // opening match the saved state rather than the layout defaults, unless no saved map
        // exists.
        setupCheckBox();

        setupTxt();

        // Writes the shown state to local storage and posts it to the server as soon as the dialog
        // opens, before the user changes anything.
        prepareXml();

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves locally and posts the current toggles, then closes; the dialog does not
                // wait for the network reply.
                prepareXml();
                removeDialog();
            }
        });

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps every other window setting and changes only
        // gravity and width.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Showing a dialog for a finishing activity would fail, so the window is shown only while
        // the activity is still active.
        if (mainActivity != null && !mainActivity.isFinishing()) {
            dialog.show();
            // Attributes are applied after show, which pins the dialog full-width to the bottom of
            // the screen.
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Restores each checkbox pair from the JSON stored by saveSetting, keyed by league id.
     */
    private void setupCheckBox() {

        String setting = SbSettings.getPickSetting(mainActivity.getApplicationContext());
        Gson gson = new Gson();
        Type type = new TypeToken<LinkedHashMap<String, PickSet>>() {
        }.getType();
        // Gson returns null for a null or empty setting string, and the size check below also
        // skips an empty map; in both cases the checkboxes keep their layout state.
        LinkedHashMap<String, PickSet> map = gson.fromJson(setting, type);
        if (map != null && map.size() > 0) {
            // A league missing from the saved map is shown as enabled; otherwise a box is checked
            // only when the stored flag is exactly "1", so "0" or any other value clears it.
            nbaPush.setChecked(map.get("104") == null || map.get("104").getSendPush().equals("1"));
            nbaMail.setChecked(map.get("104") == null || map.get("104").getSendEmail().equals("1"));

            mlbPush.setChecked(map.get("106") == null || map.get("106").getSendPush().equals("1"));
            mlbMail.setChecked(map.get("106") == null || map.get("106").getSendEmail().equals("1"));

            nflPush.setChecked(map.get("102") == null || map.get("102").getSendPush().equals("1"));
            nflMail.setChecked(map.get("102") == null || map.get("102").getSendEmail().equals("1"));

            nhlPush.setChecked(map.get("108") == null || map.get("108").getSendPush().equals("1"));
            nhlMail.setChecked(map.get("108") == null || map.get("108").getSendEmail().equals("1"));

            ncaabPush.setChecked(map.get("105") == null || map.get("105").getSendPush().equals("1"));
            ncaabMail.setChecked(map.get("105") == null || map.get("105").getSendEmail().equals("1"));

            ncaafPush.setChecked(map.get("103") == null || map.get("103").getSendPush().equals("1"));
            ncaafMail.setChecked(map.get("103") == null || map.get("103").getSendEmail().equals("1"));

            // Id "1" backs the "other" row, which has no league entry in setupTxt and takes its
            // label from the app terms instead.
            otherPush.setChecked(map.get("1")== null || map.get("1").getSendPush().equals("1"));
            otherMail.setChecked(map.get("1") == null || map.get("1").getSendEmail().equals("1"));
        }

    }

    /**
     * Fills the fixed captions from the app terms, then the league names and icons from the league
     * list.
     */
    private void setupTxt(){
        if (appTerms != null){

            // A missing term gives an empty label rather than the text from the layout.
            title.setText(appTerms.get(Constants.subs_push_title) != null ? appTerms.get(Constants.subs_push_title) : "");
            desc.setText(appTerms.get(Constants.subs_push_desc) != null ? appTerms.get(Constants.subs_push_desc) : "");

            descSecondTxt.setText(appTerms.get(Constants.subs_push_settings_txt) != null ? appTerms.get(Constants.subs_push_settings_txt) : "");

            otherTxt.setText(appTerms.get(Constants.subs_push_other) != null ? appTerms.get(Constants.subs_push_other) : "");
            save.setText(appTerms.get(Constants.subs_push_save) != null ? appTerms.get(Constants.subs_push_save) : "");

            pushTxt.setText(appTerms.get(Constants.subs_push_text) != null ? appTerms.get(Constants.subs_push_text) : "");
            mailTxt.setText(appTerms.get(Constants.subs_email_text) != null ? appTerms.get(Constants.subs_email_text) : "");
        }

        if (mainXml != null){

            // Each league in the list is matched against the six known ids; ids that match none
            // are skipped, and if an id appears twice the later entry wins.
            for (int i = 0; i < mainXml.getLanguageData().getLeagues().getLeagues().size(); i++) {

                if (mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueId().equals("104")) {/// NBA
                    nbaTxt.setText(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueName());

                    // The timestamp is added to the URL and also used as the cache signature, so
                    // when the server changes it, for example from 5 to 6, Glide treats the icon
                    // as a new resource and fetches it again instead of showing the cached image.
                    Glide.with(mainActivity).load(mainXml.getLanguageData().getLeagues().getLeagues().get(i)
                            .getSportIconUrl() + "?=" + mainXml.getLanguageData().getLeagues().getLeagues()
                            .get(i).getSportIconUrlTimeStamp())
                            .signature(new ObjectKey(mainXml.getLanguageData().getLeagues().getLeagues()
                                    .get(i).getSportIconUrlTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(nbaIcon);

                }else if (mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueId().equals("102")) {/// NFL

                    nflTxt.setText(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueName());

                    Glide.with(mainActivity).load(mainXml.getLanguageData().getLeagues().getLeagues().get(i)
                            .getSportIconUrl() + "?=" + mainXml.getLanguageData().getLeagues().getLeagues()
                            .get(i).getSportIconUrlTimeStamp())
                            .signature(new ObjectKey(mainXml.getLanguageData().getLeagues().getLeagues()
                                    .get(i).getSportIconUrlTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(nflIcon);

                }else if (mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueId().equals("108")) {/// NHL
                    nhlTxt.setText(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueName());

                    Glide.with(mainActivity).load(mainXml.getLanguageData().getLeagues().getLeagues().get(i)
                            .getSportIconUrl() + "?=" + mainXml.getLanguageData().getLeagues().getLeagues()
                            .get(i).getSportIconUrlTimeStamp())
                            .signature(new ObjectKey(mainXml.getLanguageData().getLeagues().getLeagues()
                                    .get(i).getSportIconUrlTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(nhlIcon);

                }else if (mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueId().equals("106")) {/// MLB
                    mlbTxt.setText(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueName());

                    Glide.with(mainActivity).load(mainXml.getLanguageData().getLeagues().getLeagues().get(i)
                            .getSportIconUrl() + "?=" + mainXml.getLanguageData().getLeagues().getLeagues()
                            .get(i).getSportIconUrlTimeStamp())
                            .signature(new ObjectKey(mainXml.getLanguageData().getLeagues().getLeagues()
                                    .get(i).getSportIconUrlTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(mlbIcon);

                }else if (mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueId().equals("105")) {/// NCAAB
                    ncaabTxt.setText(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueName());

                    Glide.with(mainActivity).load(mainXml.getLanguageData().getLeagues().getLeagues().get(i)
                            .getSportIconUrl() + "?=" + mainXml.getLanguageData().getLeagues().getLeagues()
                            .get(i).getSportIconUrlTimeStamp())
                            .signature(new ObjectKey(mainXml.getLanguageData().getLeagues().getLeagues()
                                    .get(i).getSportIconUrlTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(ncaabIcon);

                }else if (mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueId().equals("103")) {/// NCAAF
                    ncaafTxt.setText(mainXml.getLanguageData().getLeagues().getLeagues().get(i).getLeagueName());

                    Glide.with(mainActivity).load(mainXml.getLanguageData().getLeagues().getLeagues().get(i)
                            .getSportIconUrl() + "?=" + mainXml.getLanguageData().getLeagues().getLeagues()
                            .get(i).getSportIconUrlTimeStamp())
                            .signature(new ObjectKey(mainXml.getLanguageData().getLeagues().getLeagues()
                                    .get(i).getSportIconUrlTimeStamp())).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(ncaafIcon);

                }
            }
        }
    }


    /**
     * Safe to call before showDialog, since it does nothing while no dialog has been created.
     */
    public void removeDialog() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    /**
     * Builds the request body from the current checkbox state, saves the same state locally, posts
     * it and returns the XML string.
     */
    private String prepareXml() {

        // Each league becomes one self-closing pickSet element with send_push and send_email set
        // to "1" or "0"; for example, NBA push on and mail off gives league_id="104" send_push="1"
        // send_email="0". The seven elements always appear in this fixed order.
        String xml = "<meritum>" +
                "<pickSet league_id=\"104\" send_push=\"" + (nbaPush.isChecked() ? "1" : "0") + "\" send_email=\"" + (nbaMail.isChecked() ? "1" : "0")  + "\"/>" +
                "<pickSet league_id=\"106\" send_push=\"" + (mlbPush.isChecked() ? "1" : "0") + "\" send_email=\"" + (mlbMail.isChecked() ? "1" : "0")  + "\"/>" +
                "<pickSet league_id=\"102\" send_push=\"" + (nflPush.isChecked() ? "1" : "0") + "\" send_email=\"" + (nflMail.isChecked() ? "1" : "0")  + "\"/>" +
                "<pickSet league_id=\"108\" send_push=\"" + (nhlPush.isChecked() ? "1" : "0") + "\" send_email=\"" + (nhlMail.isChecked() ? "1" : "0")  + "\"/>" +
                "<pickSet league_id=\"105\" send_push=\"" + (ncaabPush.isChecked() ? "1" : "0") + "\" send_email=\"" + (ncaabMail.isChecked() ? "1" : "0")  + "\"/>" +
                "<pickSet league_id=\"103\" send_push=\"" + (ncaafPush.isChecked() ? "1" : "0") + "\" send_email=\"" + (ncaafMail.isChecked() ? "1" : "0")  + "\"/>" +
                "<pickSet league_id=\"1\" send_push=\"" + (otherPush.isChecked() ? "1" : "0") + "\" send_email=\"" + (otherMail.isChecked() ? "1" : "0")  + "\"/>" +
                "</meritum>";

        // The local copy is written before the request is sent, so it reflects the user's choice
        // even if the request fails.
        saveSetting();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("p", "settingsPick");
        params.put("xml", xml);
        params.put("lang", SbSettings.getLanguage(mainActivity.getApplicationContext()));
        // The id from getUserR is sent unless it equals "0", in which case the id from getUserD is
        // used instead.
        params.put("user_id", SbSettings.getUserR(mainActivity.getApplicationContext()).equals("0") ? SbSettings.getUserD(mainActivity.getApplicationContext())
                : SbSettings.getUserR(mainActivity.getApplicationContext()));

        // The request runs asynchronously; the current time in milliseconds is passed as the
        // second argument of getPost.
        ApiUtil.getSettingsService().getPost(params, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The response code is read here, but neither the result nor a failure changes the
                // dialog or the stored settings.
                boolean status = response.isSuccessful();
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        return xml;

    }

    /**
     * Stores the checkbox state as a Gson-serialized map from league id to PickSet, in the format
     * setupCheckBox reads back.
     */
    private void saveSetting(){

        // The insertion order of the map sets the key order in the JSON string.
        LinkedHashMap<String, PickSet> map = new LinkedHashMap<>();

        PickSet nbaSet = new PickSet();
        nbaSet.setSendPush(nbaPush.isChecked() ? "1" : "0");
        nbaSet.setSendEmail(nbaMail.isChecked() ? "1" : "0");

        // The keys must match those read in setupCheckBox, or the saved state will not be restored
        // on the next opening.
        map.put("104", nbaSet);

        PickSet mlbSet = new PickSet();
        mlbSet.setSendPush(mlbPush.isChecked() ? "1" : "0");
        mlbSet.setSendEmail(mlbMail.isChecked() ? "1" : "0");

        map.put("106", mlbSet);

        PickSet nflSet = new PickSet();
        nflSet.setSendPush(nflPush.isChecked() ? "1" : "0");
        nflSet.setSendEmail(nflMail.isChecked() ? "1" : "0");

        map.put("102", nflSet);

        PickSet nhlSet = new PickSet();
        nhlSet.setSendPush(nhlPush.isChecked() ? "1" : "0");
        nhlSet.setSendEmail(nhlMail.isChecked() ? "1" : "0");

        map.put("108", nhlSet);

        PickSet ncaabSet = new PickSet();
        ncaabSet.setSendPush(ncaabPush.isChecked() ? "1" : "0");
        ncaabSet.setSendEmail(ncaabMail.isChecked() ? "1" : "0");

        map.put("105", ncaabSet);

        PickSet ncaafSet = new PickSet();
        ncaafSet.setSendPush(ncaafPush.isChecked() ? "1" : "0");
        ncaafSet.setSendEmail(ncaafMail.isChecked() ? "1" : "0");

        map.put("103", ncaafSet);

        PickSet otherSet = new PickSet();
        otherSet.setSendPush(otherPush.isChecked() ? "1" : "0");
        otherSet.setSendEmail(otherMail.isChecked() ? "1" : "0");

        map.put("1", otherSet);

        Gson gson = new Gson();
        String result = gson.toJson(map);

        // Replaces the whole stored setting each time, so all seven leagues are always written
        // together.
        SbSettings.setPickSettings(mainActivity.getApplicationContext(), result);

    }

}

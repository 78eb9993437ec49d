/*
 * Shows a full-width subscription picker as a dialog fragment, listing one row per subscription
 * offer of the first product it is given. onCreateView binds the views, loads the term texts and
 * header links through GeneralUtil, and wires the clicks. Then, only when that product has offers,
 * it fills the texts, builds the adapter and adds the rows, in that order. A row is a discount row
 * when the offer's yearly phase costs less than twelve times the latest monthly phase seen, and a
 * plain row otherwise. The terms and privacy rows each open a child web dialog whose address is a
 * header link followed by the current language.
 */
package com.fenvenor.billing;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.ProductDetails;
import com.mivovel.services.MainXml;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbSettings;
import com.fenvenor.R;
import com.fenvenor.billing.adapter.Item;
import com.fenvenor.billing.adapter.SubDiscountItem;
import com.fenvenor.billing.adapter.SubItem;
import com.fenvenor.billing.adapter.SubscriptionsAdapter;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.dialogs.WebFragmentDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SubscriptionFragmentDialog extends DialogFragment {

    @BindView(R.id.package_benfits)
    TextView packageBenefits;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.fact_txt)
    TextView factTxt;

    @BindView(R.id.package_desc_txt)
    TextView packageDescTxt;

    @BindView(R.id.privacy)
    RelativeLayout privacy;

    @BindView(R.id.terms)
    RelativeLayout terms;

    @BindView(R.id.privacy_policy)
    TextView privacyPolicyTxt;

    @BindView(R.id.terms_of_use)
    TextView termsOfUseTxt;

    @BindView(R.id.title)
    TextView title;

    private View view;
    private Context context;
    private MainActivity mainActivity;
    /**
     * Source of the terms and privacy link prefixes; when it is null, each link is just the
     * language value.
     */
    private MainXml mainXml;
    /**
     * Child manager of this dialog; the back-key handler reads its entry count to choose between
     * popping an inner entry and dismissing.
     */
    private FragmentManager fragmentManager;
    private List<ProductDetails> list;
    private SubscriptionsAdapter subscriptionsAdapter;
    private SortedData sortedData;
    /**
     * Text lookup keyed by Constants names. It stays null when no main data is stored, and then
     * prepareTexts leaves every text empty.
     */
    LinkedHashMap<String , String> appTerms;


    /**
     * Only the list's first element is ever read; an empty list, or none (no store to ask), leaves
     * the dialog with texts and rows unset.
     */
    public SubscriptionFragmentDialog(MainActivity mainActivity, List<ProductDetails> list) {
        this.mainActivity = mainActivity;
        this.list = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.subscription_fragment_dialog, container);
        // Views must be bound here, before prepareClicks and the prepare methods, because all of
        // them use the bound fields.
        ButterKnife.bind(this, view);
        context = view.getContext();
        fragmentManager = getChildFragmentManager();
        mainXml = GeneralUtil.getMainXml(context);
        sortedData = GeneralUtil.getMainData(context);
        if (sortedData != null) {
            appTerms = sortedData.getAppTerms();
        }
        // Clicks are wired even when there are no offers, so back, terms and privacy still work on
        // an empty dialog.
        prepareClicks();

        // The checks guard the get(0) calls below; without them a missing or empty product list or
        // an offer-less product would throw on open.
        if(list != null && list.size() > 0 && list.get(0).getSubscriptionOfferDetails().size() > 0){
            prepareTexts();
            // prepareAdapter must run before addItems, which calls the adapter that prepareAdapter
            // creates.
            prepareAdapter();
            addItems();
        }

        return view;
    }

    private void prepareTexts() {
        // Title and benefits fall back to empty text. The terms and privacy labels fall back to
        // fixed English labels only when the map exists but lacks the key; when the map is null
        // they are empty.
        packageBenefits.setText(appTerms != null && appTerms.get(Constants.subs_pack_title) != null ? appTerms.get(Constants.subs_pack_title) : "");
        termsOfUseTxt.setText(appTerms != null ? appTerms.get(Constants.subs_pack_terms) != null ? appTerms.get(Constants.subs_pack_terms) : "Terms of use" : "");
        privacyPolicyTxt.setText(appTerms != null ? appTerms.get(Constants.subs_pack_privacy) != null ? appTerms.get(Constants.subs_pack_privacy) : "Privacy Policy" : "");
        factTxt.setText(appTerms != null ? appTerms.get(Constants.subs_pack_fact) != null ? appTerms.get(Constants.subs_pack_fact) : "" : "");
        title.setText(appTerms != null && appTerms.get(Constants.subs_winning_picks) != null ? appTerms.get(Constants.subs_winning_picks) : "");
        String packageDesc = appTerms != null && appTerms.get(Constants.subs_payment_desc_droid) != null? appTerms.get(Constants.subs_payment_desc_droid) : "";
        // Turns literal backslash-n sequences from the stored text into real line breaks, so
        // stored text A\n\nB, written with backslash characters, shows A, an empty line, then B.
        if (packageDesc.contains("\\n\\n"))
            packageDesc = packageDesc.replace("\\n\\n", "\n\n");
        if (packageDesc.contains("\\n\\n\\n"))
            packageDesc = packageDesc.replace("\\n\\n\\n", "\n\n");
        if (packageDesc.contains("\\n"))
            packageDesc = packageDesc.replace("\\n", "\n");
        packageDescTxt.setText(packageDesc);

    }

    private void addItems() {
        ArrayList<Item> items = preparePackagesTillEnd();
        for (Item item : items) {
            subscriptionsAdapter.addItem(item);
        }
    }

    /**
     * Builds one row per offer of the first product, in offer order. An offer with no pricing
     * phases still gets a row, using whatever discount is already computed.
     */
    private ArrayList<Item> preparePackagesTillEnd() {
        ArrayList<Item> items = new ArrayList<>();
        // Both are declared outside the offer loop, so values set while reading one offer carry
        // into later offers until they are overwritten.
        double perc= 0;
        long monthlyPriceForYear = 0;
        for (int i = 0; i < list.get(0).getSubscriptionOfferDetails().size(); i++) {
            if (list.get(0).getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList().size() > 0){
            for (int j = 0; j < list.get(0).getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList().size(); j++) {
                // Billing periods are ISO 8601 durations, so P1M marks a monthly phase. Its price
                // in micros times 12 gives a yearly baseline, e.g. 9,990,000 becomes 119,880,000.
                if (list.get(0).getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList().get(j).getBillingPeriod().toLowerCase().equals("p1m")) {
                    long mytest = list.get(0).getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList().get(j).getPriceAmountMicros() * 12;
                    monthlyPriceForYear = mytest;
                }
                // For a yearly phase the discount is the share saved against that baseline:
                // 59,990,000 against 119,880,000 gives about 0.50. If no monthly phase has been
                // seen yet, the baseline is 0, so the division yields negative infinity or NaN and
                // the row stays plain.
                if (list.get(0).getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList().get(j).getBillingPeriod().toLowerCase().equals("p1y")) {
                    long myt1 = list.get(0).getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList().get(j).getPriceAmountMicros()  ;
                    perc =1 - (double)myt1 / (double) monthlyPriceForYear;
                }
            }




        }
            // perc is a fraction, not a percent. Only a strictly positive value picks the discount
            // row, so a yearly price equal to or above the baseline gives a plain row.
            if(perc > 0) {
                items.add(new SubDiscountItem(list.get(0), list.get(0).getSubscriptionOfferDetails().get(i) , perc));
            }else {
                items.add(new SubItem(list.get(0), list.get(0).getSubscriptionOfferDetails().get(i)));
            }
       }
        return items;
    }


    private void prepareAdapter() {
        // The adapter gets the activity and the same term map that the texts use.
        subscriptionsAdapter = new SubscriptionsAdapter(mainActivity ,appTerms);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with one span lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setAdapter(subscriptionsAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle affects only a dialog created afterwards, so it is set here in onCreate; it
        // drops the title bar and applies the wide theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window animation is set again on every start; the null check covers a fragment that
        // has no dialog.
        Dialog dialog = getDialog();
        if (null != dialog) {
            //set animations
            dialog.getWindow().setWindowAnimations(R.style.EntryAnimation);
        }
    }

    /**
     * Needs both the bound views and the dialog, so it is called from onCreateView after binding.
     */
    private void prepareClicks() {

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only key-down of the back key is consumed. Every other event returns false and
                // falls through to the dialog's own key handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // To dismiss the fragment when the back-button is pressed.
                            if (fragmentManager.getBackStackEntryCount() > 1) {
                                fragmentManager.popBackStack();
                            } else {
                                dismiss();
                            }

                            return true;
                    }
                }
                return false;
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets the close go through even after the activity has saved
                // its state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });

        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebFragmentDialog tutorialVideoDialog = new WebFragmentDialog();
                Bundle bundle = new Bundle();
                // The link is the header's terms address followed directly by the language value,
                // with no separator added. Without mainXml, only the language value is passed.
                bundle.putString("main_link", (mainXml != null ? mainXml.getHeader().getAppTermsLink() : "") + SbSettings.getLanguage(context));
                tutorialVideoDialog.setArguments(bundle);
                tutorialVideoDialog.show(getChildFragmentManager(), "tutorial_web");
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebFragmentDialog tutorialVideoDialog = new WebFragmentDialog();
                Bundle bundle = new Bundle();
                // Works like the terms row but with the privacy address; both use the tag
                // tutorial_web on the child manager.
                bundle.putString("main_link", (mainXml != null ? mainXml.getHeader().getAppPrivacyLink() : "") + SbSettings.getLanguage(context));
                tutorialVideoDialog.setArguments(bundle);
                tutorialVideoDialog.show(getChildFragmentManager(), "tutorial_web");
            }
        });

    }

}

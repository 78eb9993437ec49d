/*
 * Feeds a RecyclerView a mixed list of Item rows: plain subscription offers, discounted offers and
 * pick entries. getItemViewType reads each row's type constant, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder hands the row to one binder. The subscription binders
 * build localized text from the offer's pricing phases using appTerms. Their click handlers copy
 * monthly or yearly pricing into the SubsClient registered in MyApplication, then start the Play
 * Billing purchase flow through the BillingClient stored there. A subscription row at the last
 * position gets the red backdrop; the others get green.
 */
package com.fenvenor.billing.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.mivovel.settings.SbUtil;
import com.fenvenor.R;
import com.fenvenor.billing.SubsClient;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.MyApplication;
import com.fenvenor.ui.activites.MainActivity;
import com.fenvenor.ui.fragments.statistics.Holder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SubscriptionsAdapter extends RecyclerView.Adapter<Holder> {

    /**
     * Read only by bindPickRow, for Glide; set only by the Context constructor.
     */
    private Context context;
    /**
     * Passed to launchBillingFlow by both subscription click handlers; set only by the
     * MainActivity constructor.
     */
    private MainActivity mainActivity;
    /**
     * List order is display order; rows are only ever appended through addItem.
     */
    private ArrayList<Item> items = new ArrayList<Item>();
    /**
     * Localized labels keyed by Constants entries and by lower-cased billing periods such as p1m.
     * When this map is null, every label lookup yields an empty string instead of the English
     * fallback.
     */
    private LinkedHashMap<String, String> appTerms;

    /**
     * Each constructor fills either context or mainActivity and leaves the other null.
     */
    public SubscriptionsAdapter(Context context, LinkedHashMap<String, String> appTerms) {
        this.context = context;
        this.appTerms = appTerms;
    }

    public SubscriptionsAdapter(MainActivity mainActivity, LinkedHashMap<String, String> appTerms) {
        this.mainActivity = mainActivity;
        this.appTerms = appTerms;
    }

    /**
     * Any type constant other than the three known ones maps to -1, for which onCreateViewHolder
     * inflates no layout and onBindViewHolder binds nothing.
     */
    @Override
    public int getItemViewType(int position) {

        int viewType;

        if (items.get(position).getTypeItem() == Item.TYPE_ROW)
            viewType = Item.TYPE_ROW;
        else if (items.get(position).getTypeItem() == Item.TYPE_DISCOUNT_ROW)
            viewType = Item.TYPE_DISCOUNT_ROW;
        else if (items.get(position).getTypeItem() == Item.TYPE_PICK_ROW)
            viewType = Item.TYPE_PICK_ROW;
        else
            viewType = -1;

        return viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A full refresh rather than an insert notification makes every row rebind. This matters
     * because the row that used to be last must switch from the red backdrop to green.
     */
    public void addItem(Item item) {
        items.add(item);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = null;

        // Each type constant selects its own layout; the binders look up view ids that exist in
        // that layout.
        if (viewType == Item.TYPE_ROW)
            v = inflater.inflate(R.layout.subs_row, parent, false);
        else if (viewType == Item.TYPE_DISCOUNT_ROW)
            v = inflater.inflate(R.layout.subs_discount_row, parent, false);
        else if (viewType == Item.TYPE_PICK_ROW)
            v = inflater.inflate(R.layout.pick_row, parent, false);


        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // The view type is recomputed from the item rather than read from the holder; -1 matches
        // no case, so the holder keeps whatever it showed before.
        int type = getItemViewType(position);

        switch (type) {

            case Item.TYPE_ROW:
                bindSubRow(holder, position);
                break;

            case Item.TYPE_DISCOUNT_ROW:
                bindDiscountRow(holder, position);
                break;

            case Item.TYPE_PICK_ROW:
                bindPickRow(holder, position);
                break;


        }
    }

    /**
     * Shows the pick body, with its leading part in bold when SbUtil.explode yields pieces, plus a
     * league icon and an opacity taken from the live/history flag.
     */
    private void bindPickRow(Holder holder, int position) {

        View view = holder.itemView;

        ImageView icon = view.findViewById(R.id.icon);
        TextView pickTxt = view.findViewById(R.id.pick_text);

        final PickItem item = (PickItem) items.get(position);

        // A null or empty result from explode shows the body as plain text; only a non-empty
        // result leads to the bold prefix.
        String[] resExplode = SbUtil.explode(item.getPickData().getPickBody());

        if (resExplode != null) {
            if (resExplode.length > 0)
                pickTxt.setText(preparePickTxt(item.getPickData().getPickBody(), resExplode));
            else
                pickTxt.setText(item.getPickData().getPickBody());
        } else
            pickTxt.setText(item.getPickData().getPickBody());


        // The icon timestamp is appended to the URL and also used as the Glide signature. A
        // changed timestamp therefore yields a new cache key and a fresh download, while an
        // unchanged one reuses the cached resource.
        Glide.with(context).load(item.getPickData().getLeagueIconUrl() + "?=" + item.getPickData().getLeagueIconTs()).signature(new ObjectKey(item.getPickData().getLeagueIconTs()))
                .placeholder(R.drawable.country_placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(icon);

        // Only values 1 and 2 set alpha, so a recycled view keeps its previous opacity for any
        // other flag value.
        if (item.getLiveHistory() == 1)
            view.setAlpha(1f);
        else if (item.getLiveHistory() == 2)
            view.setAlpha(0.5f);
    }

    /**
     * Bolds the first result[0].length() characters of str. For example, if result[0] has 6
     * characters, characters 0 to 5 are bold. result[0] must not be longer than str, or setSpan
     * throws.
     */
    private SpannableString preparePickTxt(final String str, final String[] result) {
        final SpannableString spannable = new SpannableString(str);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, result[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Binds a discounted offer row: the same trial, price and renewal texts as bindSubRow plus a
     * "SAVE n%" badge. A click starts the purchase of this exact offer.
     */
    private void bindDiscountRow(Holder holder, int position) {

        View view = holder.itemView;

        LinearLayout background = view.findViewById(R.id.background);
        TextView description = view.findViewById(R.id.desc);
        TextView trialTxt = view.findViewById(R.id.trial_txt);
        TextView descriptionSmall = view.findViewById(R.id.desc_second);
        TextView discountTv = view.findViewById(R.id.discount);

        // Here the backdrop goes on the inner background layout, whereas bindSubRow sets it on the
        // whole row view.
        if (position == (getItemCount() - 1))
            background.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.subs_back_red));
        else
            background.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.subs_back_green));


        final SubDiscountItem item = (SubDiscountItem) items.get(position);

        String text = "";
        // Prefix text: the localized term if present, otherwise "Subscribe for", or empty when
        // appTerms is null. A trailing space is appended in every case, so the bold span below
        // starts one character after it.
        text += appTerms != null ? appTerms.get(Constants.subs_sucribe_for) != null ? appTerms.get(Constants.subs_sucribe_for) : "Subscribe for" : "";
        text += " ";

        String textTrial = "";


        boolean trialPeriod = false;

        String textBillingPeriod = "";
        // Phase billing periods are ISO 8601 durations such as P3D, P1W or P1M, lower-cased before
        // comparing and before use as appTerms keys. For phases [P1W, P1M at $4.99], the trial
        // text comes from the p1w term, and the description becomes the prefix plus "$4.99/" plus
        // the p1m term.
        for (int i = 0; i < item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().size(); i++) {

            // A 3-day or 1-week phase counts as a trial; if both occur, the later phase's text
            // wins.
            if ((item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase().equals("p3d") ||
                    item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase().equals("p1w"))) {

                if (item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase().equals("p3d"))
                    textTrial = appTerms != null ? appTerms.get(Constants.p3d) != null ? appTerms.get(Constants.p3d) : "Start 3 days FREE trial then" : "";

                else if (item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase().equals("p1w"))
                    textTrial = appTerms != null ? appTerms.get(Constants.p1w) != null ? appTerms.get(Constants.p1w) : "Start 7 days FREE trial then" : "";

                trialPeriod = true;
            }

            // Only the last pricing phase ends up in the description
            textBillingPeriod = item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getFormattedPrice() + "/";
            // An unknown period key adds nothing, leaving just the price and the slash, e.g.
            // "$4.99/".
            textBillingPeriod += appTerms != null ? appTerms.get(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase()) != null ? appTerms.get(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase()) : "" : "";

            // Builds "(<period term> <renewal term>)" and writes it on every pass, so the view
            // ends up showing the last phase's period.
            String textBillingPeriodSmall = "(";
            textBillingPeriodSmall += appTerms != null ? appTerms.get(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase()) != null ? appTerms.get(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase()) : "" : "";
            textBillingPeriodSmall += " ";
            textBillingPeriodSmall += appTerms != null ? appTerms.get(Constants.subs_renewal_txt) != null ? appTerms.get(Constants.subs_renewal_txt) : "renewal" : "";
            textBillingPeriodSmall += ")";


            descriptionSmall.setText(textBillingPeriodSmall);
        }


        // The trial line is hidden explicitly when there is no trial, so a recycled view never
        // keeps an earlier row's trial text.
        if (trialPeriod) {
            trialTxt.setText(textTrial);
            trialTxt.setVisibility(View.VISIBLE);
        } else
            trialTxt.setVisibility(View.GONE);

        // The bold span covers exactly the price/period part: it starts at the prefix's length and
        // runs for textBillingPeriod's length.
        SpannableString spannable = new SpannableString(text + textBillingPeriod);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), text.length(), text.length() + textBillingPeriod.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        description.setText(spannable);


        if (item.getDiscountAmount() > 0) {

            discountTv.setVisibility(View.VISIBLE);
            // Casting to int truncates toward zero, so 0.3 gives "30" and 0.255 gives "25".
            final String discountStr = String.valueOf((int) (item.getDiscountAmount() * 100));

            discountTv.setText((appTerms != null ? appTerms.get(Constants.subs_save_txt) != null ? appTerms.get(Constants.subs_save_txt) : "SAVE" : "") + "   " + discountStr + "%");
        } else
            discountTv.setVisibility(View.GONE);

        // The listener captures this row's item, so every rebind replaces it with one for the
        // current row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                        new ArrayList<>();

                // The offer token tells Play Billing which offer of the product to buy, so a
                // discounted offer is purchased rather than the product's default one.
                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(item.getProductDetails())
                                .setOfferToken(item.getSubscriptionOfferDetails().getOfferToken())
                                .build()
                );


                // Copies the details of any monthly or yearly phase into the shared SubsClient
                // before the purchase starts; if several phases match, the last one's values
                // remain. Trial phases are skipped, so trial pricing is never stored.
                if (MyApplication.getInstance().get(Constants.subsClient) != null) {
                    for (int i = 0; i < item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().size(); i++) {

                        if (item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase().equals("p1m") || item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase().equals("p1y")) {

                            ((SubsClient) MyApplication.getInstance().get(Constants.subsClient)).setBillingPeriod(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod());
                            ((SubsClient) MyApplication.getInstance().get(Constants.subsClient)).setPrice(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getFormattedPrice());
                            ((SubsClient) MyApplication.getInstance().get(Constants.subsClient)).setPriceInMicros(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getPriceAmountMicros());
                            ((SubsClient) MyApplication.getInstance().get(Constants.subsClient)).setCurrency(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getPriceCurrencyCode());

                        }
                    }
                }

                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build();

                // The purchase flow runs on the activity stored in mainActivity, using the
                // BillingClient kept in MyApplication.
                BillingClient client = (BillingClient) MyApplication.getInstance().get(Constants.billingClient);

                // Launch the billing flow
                client.launchBillingFlow(mainActivity, billingFlowParams);

            }
        });

    }

    /**
     * Binds a plain offer row. It follows the same text rules as bindDiscountRow but shows no
     * discount badge and colors the whole row view.
     */
    private void bindSubRow(Holder holder, int position) {
        View view = holder.itemView;


        TextView description = view.findViewById(R.id.desc);
        TextView trialTxt = view.findViewById(R.id.trial_txt);
        TextView descriptionSmall = view.findViewById(R.id.desc_second);

        // The backdrop depends on the item count, which is why addItem refreshes every row.
        if (position == (getItemCount() - 1))
            view.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.subs_back_red));
        else
            view.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.subs_back_green));


        final SubItem item = (SubItem) items.get(position);

        String text = "";
        // When appTerms is null the prefix is empty, yet a space is still appended, and the bold
        // span below is offset by that one character.
        text += appTerms != null ? appTerms.get(Constants.subs_sucribe_for) != null ? appTerms.get(Constants.subs_sucribe_for) : "Subscribe for" : "";
        text += " ";

        boolean trialPeriod = false;
        String textTrial = "";

        String textBillingPeriod = "";
        // Trial text comes from any p3d or p1w phase; the price, period and renewal texts come
        // from the final phase in the list.
        for (int i = 0; i < item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().size(); i++) {

            if ((item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase().equals("p3d") ||
                    item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase().equals("p1w"))) {

                if (item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase().equals("p3d"))
                    textTrial = appTerms != null ? appTerms.get(Constants.p3d) != null ? appTerms.get(Constants.p3d) : "Start 3 days FREE trial then" : "";

                else if (item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase().equals("p1w"))
                    textTrial = appTerms != null ? appTerms.get(Constants.p1w) != null ? appTerms.get(Constants.p1w) : "Start 7 days FREE trial then" : "";

                trialPeriod = true;
            }

            // Only the last pricing phase ends up in the description
            textBillingPeriod = item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getFormattedPrice() + "/";
            textBillingPeriod += appTerms != null ? appTerms.get(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase()) != null ? appTerms.get(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase()) : "" : "";

            String textBillingPeriodSmall = "(";
            textBillingPeriodSmall += appTerms != null ? appTerms.get(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase()) != null ? appTerms.get(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase()) : "" : "";
            textBillingPeriodSmall += " ";
            textBillingPeriodSmall += appTerms != null ? appTerms.get(Constants.subs_renewal_txt) != null ? appTerms.get(Constants.subs_renewal_txt) : "renewal" : "";
            textBillingPeriodSmall += ")";

            descriptionSmall.setText(textBillingPeriodSmall);

        }

        if (trialPeriod) {
            trialTxt.setText(textTrial);
            trialTxt.setVisibility(View.VISIBLE);
        } else
            trialTxt.setVisibility(View.GONE);

        // The prefix stays regular weight and only the price/period part is bold, because the span
        // starts at text.length().
        SpannableString spannable = new SpannableString(text + textBillingPeriod);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), text.length(), text.length() + textBillingPeriod.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        description.setText(spannable);

        // Clicking buys the offer this row was bound with, identified by its offer token.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                        new ArrayList<>();

                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(item.getProductDetails())
                                .setOfferToken(item.getSubscriptionOfferDetails().getOfferToken())
                                .build()
                );


                // Only phases billed monthly or yearly update the SubsClient's period, formatted
                // price, price in micros and currency code; when no SubsClient is registered, the
                // purchase still launches.
                if (MyApplication.getInstance().get(Constants.subsClient) != null) {
                    for (int i = 0; i < item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().size(); i++) {

                        if (item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase().equals("p1m") || item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod().toLowerCase().equals("p1y")) {

                            ((SubsClient) MyApplication.getInstance().get(Constants.subsClient)).setBillingPeriod(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getBillingPeriod());
                            ((SubsClient) MyApplication.getInstance().get(Constants.subsClient)).setPrice(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getFormattedPrice());
                            ((SubsClient) MyApplication.getInstance().get(Constants.subsClient)).setPriceInMicros(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getPriceAmountMicros());
                            ((SubsClient) MyApplication.getInstance().get(Constants.subsClient)).setCurrency(item.getSubscriptionOfferDetails().getPricingPhases().getPricingPhaseList().get(i).getPriceCurrencyCode());

                        }
                    }
                }

                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build();

                // Same shared BillingClient as in the discount row; the purchase flow launches on
                // mainActivity.
                BillingClient client = (BillingClient) MyApplication.getInstance().get(Constants.billingClient);

                // Launch the billing flow
                client.launchBillingFlow(mainActivity, billingFlowParams);

            }
        });

    }
}

/*
 * A tappable chip that shows a preset wager amount, and chips that share an array behave like
 * radio buttons: selecting one clears the others. Each chip inflates predefiend_value_layout into
 * itself and handles its own clicks. The array must be given to each chip through
 * setPredefiendBetValues before any tap, because onClick walks it. Selecting a chip parses its
 * label, multiplies it by wagerOdd, passes the result to the PredefiendValueResponse and writes it
 * into moneyTxt. Only the third constructor sets moneyTxt, wagerOdd and the response.
 */
package com.mivovel.services;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivovel.R;
import com.mivovel.fonts.LatoBoldTextView;
import com.mivovel.settings.SbSettings;

public class PredefiendBetValue extends RelativeLayout implements View.OnClickListener {

    /**
     * amount is kept separately, but setWinAmount reads only amountString, so the label text
     * decides the wager.
     */
    private int amount = 0;
    private String amountString = "";
    private View view;
    private Context context;
    private boolean isChecked = false;
    /**
     * The chips to clear on each tap. It must be set before the first tap, because onClick reads
     * its length.
     */
    private PredefiendBetValue[] predefiendBetValues;
    private TextView textView;
    private ViewGroup viewGroup;
    /**
     * Stays 1.0 unless the third constructor sets it, and at 1.0 the win equals the stake.
     */
    private float wagerOdd = 1.0f;
    private PredefiendValueResponse predefiendValueResponse;
    private float tempMoney = 0.0f;
    private LatoBoldTextView moneyTxt;

    public PredefiendBetValue(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view itself. So view and viewGroup are this
        // chip, and child 0 is the root of the inflated layout, whose background marks the
        // selection.
        view = layoutInflater.inflate(R.layout.predefiend_value_layout, this, true);
        textView = (TextView) view.findViewById(R.id.number_txt);
        viewGroup = (ViewGroup) view;
        setOnClickListener(this);
    }

    public PredefiendBetValue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.predefiend_value_layout, this, true);
        textView = (TextView) view.findViewById(R.id.number_txt);
        viewGroup = (ViewGroup) view;
        setOnClickListener(this);
    }

    /**
     * The constructor for chips created in code. It is the only one that gives the chip a moneyTxt
     * to write the win amount into.
     */
    public PredefiendBetValue(Context context, LatoBoldTextView moneyTxt,
                              float wagerOdd, PredefiendValueResponse predefiendValueResponse) {
        super(context);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.predefiend_value_layout, this, true);
        textView = (TextView) view.findViewById(R.id.number_txt);
        viewGroup = (ViewGroup) view;
        this.moneyTxt = moneyTxt;
        this.wagerOdd = wagerOdd;
        this.tempMoney = tempMoney;
        this.predefiendValueResponse = predefiendValueResponse;
        setOnClickListener(this);
    }

    public PredefiendBetValue[] getPredefiendBetValues() {
        return predefiendBetValues;
    }

    public void setPredefiendBetValues(PredefiendBetValue[] predefiendBetValues) {
        this.predefiendBetValues = predefiendBetValues;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getAmountString() {
        return amountString;
    }

    public void setAmountString(String amountString) {
        this.amountString = amountString;
        // The label is also the wager source, because setWinAmount parses this string.
        textView.setText(amountString);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Tapping the selected chip clears every chip in the array and then this one. Tapping an
     * unselected chip clears them all, computes the win amount and then marks this one. Cleared
     * chips get the rounded_line background, and the selected chip gets circle_transparent.
     */
    @Override
    public void onClick(View v) {
        if (isChecked) {
            for (int i = 0; i < predefiendBetValues.length; i++) {
                ViewGroup viewGroup = ((ViewGroup) predefiendBetValues[i].getView());

                viewGroup.getChildAt(0).
                        setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_line));
                predefiendBetValues[i].setChecked(false);
            }

           // This chip is cleared on its own as well, so it ends up unselected even if it is not
           // in the array.
           viewGroup.getChildAt(0).
                    setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_line));
            isChecked = false;

        } else if (!isChecked) {
            for (int i = 0; i < predefiendBetValues.length; i++) {
                ViewGroup viewGroup = ((ViewGroup) predefiendBetValues[i].getView());
                viewGroup.getChildAt(0).
                        setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_line));
                predefiendBetValues[i].setChecked(false);
            }
            // The amount is computed only on selection, so deselecting leaves the last value
            // showing in moneyTxt.
            setWinAmount();
            viewGroup.getChildAt(0).
                    setBackground(ContextCompat.getDrawable(context, R.drawable.circle_transparent));
            // Set after the loop, which will have reset this chip to false if it is part of the
            // array.
            isChecked = true;
        }

    }

    /**
     * The amount text must be a plain integer; on a parse failure it falls back to "$0.00". A chip
     * from the XML constructors has no moneyTxt, so only the response is told.
     */
    private void setWinAmount() {
        try {
            // For example, a label of "20" with wagerOdd 1.5 gives tempMoney 30.0. An unset label
            // is "", which also fails to parse.
            float wagerAmount = Integer.parseInt(getAmountString());
            tempMoney = wagerOdd * wagerAmount;

            if(predefiendValueResponse != null){
                predefiendValueResponse.asyncResponseMoney(tempMoney);
            }

            // When the win type is true, only the profit is shown, with the stake subtracted:
            // $10.00 in the example above. When it is false, the full return is shown: $30.00.
            if (SbSettings.getWinType(context)) {
                // The replace turns a comma decimal separator, as some default locales produce,
                // into a dot.
                moneyTxt.setText((String.format("$%.02f", (tempMoney - wagerAmount))).replace(",", "."));
            } else if (!SbSettings.getWinType(context)) {
                moneyTxt.setText((String.format("$%.02f", tempMoney)).replace(",", "."));
            }

            moneyTxt.setTextColor(ContextCompat.getColor(context, R.color.main_color_white));

        } catch (Exception e) {
            e.printStackTrace();
            if (moneyTxt != null) {
                moneyTxt.setText("$0.00");
            }
        }
    }
}

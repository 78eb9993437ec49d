/*
 * Shows survey reasons as a single-choice list of radio buttons, with a text field on the
 * custom-reason row. The owner appends RadioItems with addItem. When any row is checked, the
 * adapter unchecks the previous button and reports the reason's id and sort order to the listener
 * given at construction. Selection is kept in two fields that binding keeps in step as views are
 * recycled: a position used for rebinding and the checked view used for unchecking.
 */
package com.fenvenor.ui.adapters.radiobtnadapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.services.SortedData;
import com.fenvenor.R;
import com.fenvenor.settings.Constants;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.fragments.statistics.Holder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class RadioBtnAdapter extends RecyclerView.Adapter<Holder> {
    private ArrayList<RadioItem> items;
    /**
     * This is -1 while nothing is chosen; a row is bound checked only when its position equals
     * this value.
     */
    int selectedPosition = -1;
    /**
     * This is the button now shown checked, so a new check can uncheck it directly without a
     * rebind.
     */
    private RadioButton selectedRb = null;
    private SortedData sortedData;
    private LinkedHashMap<String, String> appTerms;
    private ItemClickListener itemClickListener;


    public RadioBtnAdapter(Context context, ItemClickListener itemClickListener) {
        items = new ArrayList<>();
        // appTerms is read once here, from the downloaded main data.
        sortedData = GeneralUtil.getMainData(context);
        appTerms = sortedData.getAppTerms();
        this.itemClickListener = itemClickListener;

    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.radio_btn_layout, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        View view = holder.itemView;
        RadioItem item = items.get(position);

        RadioButton radioButton = view.findViewById(R.id.radio_btn);
        EditText editText = view.findViewById(R.id.editext);
        radioButton.setText(item.getSurveyInfo().getReasonTxt());

        // The entry with sort order 255 lets the user type a custom reason
        if (item.getSurveyInfo().getSordOrder() == 255) {
            editText.setVisibility(View.VISIBLE);
            editText.setLines(1);
            // If the term is missing from appTerms, the hint falls back to an empty string.
            editText.setHint(appTerms.get(Constants.delete_acc_msg_holder) == null ? "" : appTerms.get(Constants.delete_acc_msg_holder));
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String reasonTxt = s.toString();
                    // Each keystroke sends the field's whole current text to the listener, not
                    // just the change.
                    itemClickListener.updateReasonTxt(reasonTxt);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            editText.setVisibility(View.GONE);
        }

        // The listener is removed before setChecked, so restoring a recycled row's state does not
        // fire onCheckedChanged and report a click the user never made.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(position == selectedPosition);
        // selectedRb must point at the view now showing selectedPosition. If this recycled view
        // was selectedRb but now shows another row, it is dropped, so a later check does not
        // uncheck an unrelated item.
        if (position == selectedPosition) {
            selectedRb = radioButton;
        } else if (selectedRb == radioButton) {
            selectedRb = null;
        }

        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Unchecking the old button calls its listener with isChecked false, which
                    // does nothing, so only the new row reports a click.
                    if (selectedRb != null) {
                        selectedRb.setChecked(false);
                    }

                    selectedRb = radioButton;
                    // The position is captured at bind time. For example, checking the third row
                    // sets this to 2, and later rebinds show only row 2 as checked.
                    selectedPosition = position;
                    itemClickListener.onClick(item.getSurveyInfo().getSurveyId(), item.getSurveyInfo().getSordOrder());
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(RadioItem item) {
        items.add(item);
        // Each add rebinds every row; the selection survives because it is stored by position.
        notifyDataSetChanged();
    }
}

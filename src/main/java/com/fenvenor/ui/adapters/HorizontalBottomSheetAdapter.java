package com.fenvenor.ui.adapters;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.fenvenor.R;
import com.fenvenor.settings.utils.GeneralUtil;
import com.fenvenor.ui.base.BaseListAdapter;
import com.fenvenor.ui.base.BaseViewHolder;

import java.util.List;

/**
 * The row of predefined amounts in the bet bottom sheet. Tapping an amount marks it as the chosen
 * one, hands it to the sheet as the stake (or the win, in to-win mode) and places the bet.
 */
public class HorizontalBottomSheetAdapter extends BaseListAdapter<String, HorizontalBottomSheetAdapter.AmountViewHolder> {

    private final BottomSheetAdapter bottomSheetAdapter;
    /**
     * -1 matches no bound position, so no amount shows as chosen until a tap.
     */
    private int selectedPosition = -1;

    public HorizontalBottomSheetAdapter(@NonNull DiffUtil.ItemCallback<String> diffCallback, BottomSheetAdapter bottomSheetAdapter) {
        super(diffCallback);
        this.bottomSheetAdapter = bottomSheetAdapter;
    }

    @NonNull
    @Override
    public AmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AmountViewHolder(parent, R.layout.horizontal_bottom_sheet_item);
    }

    @Override
    public void onBindViewHolder(@NonNull AmountViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Every row is repainted on each bind, so the previous choice turns back to grey when the
        // list is rebound.
        boolean selected = position == selectedPosition;
        holder.tvAmount.setBackgroundColor(selected ? Color.parseColor("#C62828") : Color.parseColor("#EEEEEE"));
        holder.tvAmount.setTextColor(selected ? Color.WHITE : Color.BLACK);
    }

    class AmountViewHolder extends BaseViewHolder<String> {

        TextView tvAmount;

        AmountViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
            tvAmount = itemView.findViewById(R.id.tv_amount);
        }

        @Override
        protected void onBind(String amount, int position) {
            tvAmount.setText(GeneralUtil.getAppCurrency(itemView.getContext()) + amount);
        }

        @Override
        protected void onClick(View view, String amount) {
            // getAdapterPosition returns -1 while a layout is pending, and that clears the choice.
            selectedPosition = getAdapterPosition();
            // Rebinds every row, so only the tapped amount keeps the red highlight.
            notifyDataSetChanged();
            // Amounts are whole units; a wallet under 5 comes as its own value, e.g. "3.0". With
            // the amounts shown the stake field and its place row are hidden: the amount places it.
            bottomSheetAdapter.setWinValue((int) Float.parseFloat(amount));
            bottomSheetAdapter.placeBet(view);
        }
    }
}

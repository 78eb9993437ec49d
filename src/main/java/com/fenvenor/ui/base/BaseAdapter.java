/*
 * Keeps the rows in a list held by reference and binds row i to items.get(i).
 */
package com.fenvenor.ui.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a plain list of items whose rows are BaseViewHolders.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    private List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }

    /**
     * Stores the given list itself and redraws every row; later edits to it show only after a
     * notify call.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(items.get(position), position);
    }

    /**
     * Payloads are ignored: a partial update rebinds the whole row.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        holder.bind(items.get(position), position);
    }
}

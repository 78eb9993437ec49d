package com.fenvenor.ui.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListAdapter whose rows are BaseViewHolders. getItems() is the list last submitted, the same
 * object the caller passed in, so changes made through it show after a notify call.
 */
public abstract class BaseListAdapter<T, VH extends BaseViewHolder<T>> extends ListAdapter<T, VH> {

    private List<T> items = new ArrayList<>();

    protected BaseListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        // The empty list shown at start is the same object as items, so addItem works before any
        // submit.
        super.submitList(items);
    }

    /**
     * ListAdapter ignores a resubmit of the list it already shows. After changing that list in
     * place, call a notify method.
     */
    @Override
    public void submitList(@Nullable List<T> list) {
        items = list != null ? list : new ArrayList<>();
        // After a null list or an empty one the new list is shown at once; otherwise the change
        // is diffed.
        if (list == null || getCurrentList().isEmpty()) {
            super.submitList(null);
        }
        super.submitList(items);
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Changes the shown list directly and notifies just that slot, with no diff. The position must
     * be from 0 to size.
     */
    public void addItem(T item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void addItems(List<T> newItems, int position) {
        items.addAll(position, newItems);
        notifyItemRangeInserted(position, newItems.size());
    }

    /**
     * The position must be in range, or the list throws.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(getItem(position), position);
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole row.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        holder.bind(getItem(position), position);
    }
}

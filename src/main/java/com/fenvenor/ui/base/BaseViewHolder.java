package com.fenvenor.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Row holder that inflates its own layout, binds the subclass's ButterKnife fields and hands the
 * bound item to onBind and, on a tap of the row, to onClick.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private T item;

    public BaseViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        // This runs inside the super constructor, so a subclass field given an initializer would
        // be reset after binding.
        ButterKnife.bind(this, itemView);
        // The listener reads item at tap time, so it gets the last bound item. A tap before the
        // first bind passes null.
        itemView.setOnClickListener(view -> onClick(view, item));
    }

    /**
     * Called by the adapters on every bind, payload binds included, so getItem() always returns
     * the item now shown in this row.
     */
    public void bind(T item, int position) {
        this.item = item;
        onBind(item, position);
    }

    public T getItem() {
        return item;
    }

    protected abstract void onBind(T item, int position);

    protected abstract void onClick(View view, T item);
}

/*
 * Plain RecyclerView holder that only wraps the item view and adds no fields or binding.
 */
package com.fenvenor.ui.fragments.statistics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Holder extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
    }
}

package com.fenvenor.ui.base;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given number of pixels below every row, as the gap between the rows of a list.
 */
public class RecyclerViewMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public RecyclerViewMarginItemDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every row gets the gap, the last one included. The other sides stay as RecyclerView
        // passes them in.
        outRect.bottom = margin;
    }
}

package com.fenvenor.customClasses;

import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * Snaps a horizontal RecyclerView of full-width pages so that one page at a time settles in view.
 */
public class PagerSnapHelperCustom extends PagerSnapHelper {
}

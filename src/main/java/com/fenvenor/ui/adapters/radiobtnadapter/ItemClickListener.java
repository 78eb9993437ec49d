/*
 * Callbacks from RadioBtnAdapter: a chosen reason's id and sort order, and typed reason text.
 */
package com.fenvenor.ui.adapters.radiobtnadapter;

public interface ItemClickListener {
    void onClick(String id, int sordOrder);

    void updateReasonTxt(String txt);
}

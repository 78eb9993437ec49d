/*
 * A row with no data that reports the live stream header row type.
 */
package com.fenvenor.ui.fragments.moreWagers;

public class LiveStreamheaderItem extends Item {
    public LiveStreamheaderItem() {
        super();
    }

    @Override
    public int getTypeItem() {
        return LIVE_STREAM_HEADER;
    }

}

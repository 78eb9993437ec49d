/*
 * Top-level container for all markets: it reads repeated marketInfo elements from XML into one
 * list and parcels that list. Parcelling writes each MarketInfo through that class's own
 * writeToParcel, which in turn writes its leagues and events, so a single call carries the whole
 * tree.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class MarketsData implements Parcelable, Serializable {

    /**
     * Inline, so marketInfo elements appear directly in the parent element. The list is empty, not
     * null, when none are present.
     */
    @ElementList(inline = true, name = "marketInfo", required = false)
    private ArrayList<MarketInfo> marketInfos = new ArrayList<>();

    public MarketsData() {
    }

    public ArrayList<MarketInfo> getMarketInfos() {
        return marketInfos;
    }

    public void setMarketInfos(ArrayList<MarketInfo> marketInfos) {
        this.marketInfos = marketInfos;
    }

    protected MarketsData(Parcel in) {
        marketInfos = in.createTypedArrayList(MarketInfo.CREATOR);
    }

    public static final Creator<MarketsData> CREATOR = new Creator<MarketsData>() {
        @Override
        public MarketsData createFromParcel(Parcel in) {
            return new MarketsData(in);
        }

        @Override
        public MarketsData[] newArray(int size) {
            return new MarketsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(marketInfos);
    }
}

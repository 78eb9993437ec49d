/*
 * Describes one market: an id, a short name, and nested event and league lists taken from XML.
 * writeToParcel and the Parcel constructor move the same four values in the same order and hand
 * the nested objects to their own Parcelable code. This lets MarketsData parcel a whole list of
 * markets in one call.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class MarketInfo implements Parcelable, Serializable {

    @Attribute(name = "market_id", required = false)
    private String marketId = "";
    @Attribute(name = "short_names", required = false)
    private String shortName = "";
    /**
     * Defaults to an empty MarketEvents when the element is missing. marketLeagues below has no
     * initializer, so it stays null in that case.
     */
    @Element(name = "marketEvents", required = false)
    private MarketEvents marketEvents = new MarketEvents();
    @Element(name = "marketLeagues", required = false)
    private MarketLeagues marketLeagues;

    public MarketInfo() {
    }

    /**
     * Reads the id, the short name, the leagues and then the events. This order must match
     * writeToParcel exactly, or each value lands in the wrong field.
     */
    protected MarketInfo(Parcel in) {
        marketId = in.readString();
        shortName = in.readString();
        marketLeagues = in.readParcelable(MarketLeagues.class.getClassLoader());
        marketEvents = in.readParcelable(MarketEvents.class.getClassLoader());
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public MarketLeagues getMarketLeagues() {
        return marketLeagues;
    }

    public void setMarketLeagues(MarketLeagues marketLeagues) {
        this.marketLeagues = marketLeagues;
    }

    public MarketEvents getMarketEvents() {
        return marketEvents;
    }

    public void setMarketEvents(MarketEvents marketEvents) {
        this.marketEvents = marketEvents;
    }

    public static final Creator<MarketInfo> CREATOR = new Creator<MarketInfo>() {
        @Override
        public MarketInfo createFromParcel(Parcel in) {
            return new MarketInfo(in);
        }

        @Override
        public MarketInfo[] newArray(int size) {
            return new MarketInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(marketId);
        dest.writeString(shortName);
        // writeParcelable accepts a null marketLeagues, and readParcelable then returns null, so
        // an absent league list comes back as null after the round trip.
        dest.writeParcelable(marketLeagues, flags);
        dest.writeParcelable(marketEvents, flags);
    }
}

/*
 * Holds configuration values read from one XML element by Simple XML and passes them between
 * Android components as a Parcelable. Every element is optional, so a missing one leaves its field
 * at the declared initializer: "" for most strings, "1" for parlayDesign, 0 for featuredGameLimit,
 * an empty AdditionalBanners object, and null for both March Madness blocks. The CREATOR rebuilds
 * instances through the Parcel constructor, which must read values in exactly the order
 * writeToParcel writes them. Getters and setters pass values through unchanged, with no parsing or
 * validation.
 */
package com.mivovel.services;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;

public class Header implements Parcelable {

    /**
     * Android finds this static field by name when unparceling; createFromParcel hands the Parcel
     * to the protected constructor, and newArray only allocates an array of nulls of the given
     * size.
     */
    public static final Parcelable.Creator<Header> CREATOR = new Parcelable.Creator<Header>() {
        @Override
        public Header createFromParcel(Parcel in) {
            return new Header(in);
        }

        @Override
        public Header[] newArray(int size) {
            return new Header[size];
        }
    };
    /**
     * With required = false, Simple XML leaves a field untouched when its element is absent
     * instead of failing the whole parse, so these initializers are the values callers see for
     * missing entries.
     */
    @Element(name = "RegisterBonus", required = false)
    private String registerBonus = "";
    /**
     * Numeric-sounding values such as this timeout and parlayLimit are kept as raw text; a caller
     * that needs a number must parse it and handle the empty default.
     */
    @Element(name = "externalLinkTimeout", required = false)
    private String externalLinkTimeout = "";
    @Element(name = "ParlayLimit", required = false)
    private String parlayLimit = "";
    /**
     * No initializer, so this stays null when MarchMadness is absent; callers need a null check
     * before using it.
     */
    @Element(name = "MarchMadness", required = false)
    private MarchMadness marchMadness;
    @Element(name = "live_bet_popup", required = false)
    private String liveBetPopup = "";
    @Element(name = "streak_contest", required = false)
    private String streakContest = "";
    /**
     * This entry and the OnOff and advert entries look like flags but are stored as strings, so
     * their meaning rests on whatever value callers compare them against.
     */
    @Element(name = "facebook_login", required = false)
    private String facebookLoginActive = "";
    /**
     * Link entries like this one are plain strings, not parsed URLs; an absent element gives "",
     * so an empty string means no link was sent.
     */
    @Element(name = "url_huge_parlay", required = false)
    private String urlHugeParlay = "";
    @Element(name = "url_free_hot_picks", required = false)
    private String urlFreeHotPicks = "";
    @Element(name = "racebook_url", required = false)
    private String raceBookUrl = "";
    @Element(name = "event_free_hot_picks", required = false)
    private String eventFreeHotPick = "";
    @Element(name = "event_huge_parlay", required = false)
    private String evengHugeParlay = "";
    @Element(name = "url_faq", required = false)
    private String urlFaq = "";
    @Element(name = "url_tutorial", required = false)
    private String urlTutorial = "";
    @Element(name = "app_terms", required = false)
    private String appTermsLink = "";
    @Element(name = "app_privacy", required = false)
    private String appPrivacyLink = "";
    /**
     * Unlike the string entries, Simple XML converts this element's text to an int; a missing
     * element leaves 0.
     */
    @Element(name = "featured_limit", required = false)
    private int featuredGameLimit = 0;
    @Element(name = "MarchMadness_new", required = false)
    private MarchMadnessNew marcMadnessNew;

    @Element(name = "eSportsMain", required = false)
    private String eSportsMain = "";

    @Element(name = "streaming_banner", required = false)
    private String streamingBannerOnOff = "";

    /**
     * Initialized to an empty object, so getAdditionalBanners returns non-null when the element is
     * missing, unless setAdditionalBanners is given null.
     */
    @Element(name = "additionalBanners", required = false)
    private AdditionalBanners additionalBanners = new AdditionalBanners();

    @Element(name = "advert_streak_menu", required = false)
    private String advertStreakMenu = "";
    @Element(name = "advert_streak_top", required = false)
    private String advertStreakTop = "";
    @Element(name = "advert_streak_banner", required = false)
    private String advertStreakBanner = "";
    @Element(name = "advert_subs_menu", required = false)
    private String subsMenuOnOff = "";
    @Element(name = "advert_subs_home", required = false)
    private String subsHomeOnOff = "";
    @Element(name = "advert_subs_popup", required = false)
    private String subsPopup = "";
    @Element(name = "advert_subs_leagues", required = false)
    private String advertSubsLeagueOnOff = "";
    /**
     * The only string with a non-empty default, so an absent parlay_design reads as "1" rather
     * than "".
     */
    @Element(name = "parlay_design", required = false)
    private String parlayDesign = "1";
    /**
     * Defaults to "", so an absent casino_api_url yields an empty string, not null; test for
     * emptiness before building a request from it.
     */
    @Element(name = "casino_api_url", required = false)
    private String casinoApiUrl = "";

    @Element(name = "noPassSugSponsors", required = false)
    private String noPassSugSponsors = "";

    /**
     * Used when Simple XML creates the object before filling its fields; nothing is set here
     * because the initializers already supply every default.
     */
    public Header() {
    }

    public String getNoPassSugSponsors() {
        return noPassSugSponsors;
    }

    public void setNoPassSugSponsors(String noPassSugSponsors) {
        this.noPassSugSponsors = noPassSugSponsors;
    }



    public String getCasinoApiUrl() {
        return casinoApiUrl;
    }

    public void setCasinoApiUrl(String casinoApiUrl) {
        this.casinoApiUrl = casinoApiUrl;
    }

    /**
     * Returns "1" unless the XML or a setter supplied another value.
     */
    public String getParlayDesign() {
        return parlayDesign;
    }

    public void setParlayDesign(String parlayDesign) {
        this.parlayDesign = parlayDesign;
    }

    public String getAdvertSubsLeagueOnOff() {
        return advertSubsLeagueOnOff;
    }

    public void setAdvertSubsLeagueOnOff(String advertSubsLeagueOnOff) {
        this.advertSubsLeagueOnOff = advertSubsLeagueOnOff;
    }

    public String getAdvertStreakMenu() {
        return advertStreakMenu;
    }

    public void setAdvertStreakMenu(String advertStreakMenu) {
        this.advertStreakMenu = advertStreakMenu;
    }

    public String getAdvertStreakTop() {
        return advertStreakTop;
    }

    public void setAdvertStreakTop(String advertStreakTop) {
        this.advertStreakTop = advertStreakTop;
    }

    public String getAdvertStreakBanner() {
        return advertStreakBanner;
    }

    public void setAdvertStreakBanner(String advertStreakBanner) {
        this.advertStreakBanner = advertStreakBanner;
    }

    public String getSubsMenuOnOff() {
        return subsMenuOnOff;
    }

    public void setSubsMenuOnOff(String subsMenuOnOff) {
        this.subsMenuOnOff = subsMenuOnOff;
    }

    public String getSubsHomeOnOff() {
        return subsHomeOnOff;
    }

    public void setSubsHomeOnOff(String subsHomeOnOff) {
        this.subsHomeOnOff = subsHomeOnOff;
    }

    public String getSubsPopup() {
        return subsPopup;
    }

    public void setSubsPopup(String subsPopup) {
        this.subsPopup = subsPopup;
    }

    public AdditionalBanners getAdditionalBanners() {
        return additionalBanners;
    }

    public void setAdditionalBanners(AdditionalBanners additionalBanners) {
        this.additionalBanners = additionalBanners;
    }

    public String geteSportsMain() {
        return eSportsMain;
    }

    public void seteSportsMain(String eSportsMain) {
        this.eSportsMain = eSportsMain;
    }

    public String getStreamingBannerOnOff() {
        return streamingBannerOnOff;
    }

    public void setStreamingBannerOnOff(String streamingBannerOnOff) {
        this.streamingBannerOnOff = streamingBannerOnOff;
    }

    public MarchMadnessNew getMarcMadnessNew() {
        return marcMadnessNew;
    }

    public void setMarcMadnessNew(MarchMadnessNew marcMadnessNew) {
        this.marcMadnessNew = marcMadnessNew;
    }

    /**
     * Returns 0 when featured_limit was absent, which callers cannot tell apart from an explicit 0
     * in the XML.
     */
    public int getFeaturedGameLimit() {
        return featuredGameLimit;
    }

    public void setFeaturedGameLimit(int featuredGameLimit) {
        this.featuredGameLimit = featuredGameLimit;
    }

    public String getAppTermsLink() {
        return appTermsLink;
    }

    public void setAppTermsLink(String appTermsLink) {
        this.appTermsLink = appTermsLink;
    }

    public String getAppPrivacyLink() {
        return appPrivacyLink;
    }

    public void setAppPrivacyLink(String appPrivacyLink) {
        this.appPrivacyLink = appPrivacyLink;
    }

    public String getUrlFaq() {
        return urlFaq;
    }

    public void setUrlFaq(String urlFaq) {
        this.urlFaq = urlFaq;
    }

    public String getUrlTutorial() {
        return urlTutorial;
    }

    public void setUrlTutorial(String urlTutorial) {
        this.urlTutorial = urlTutorial;
    }

    public String getEventFreeHotPick() {
        return eventFreeHotPick;
    }

    public void setEventFreeHotPick(String eventFreeHotPick) {
        this.eventFreeHotPick = eventFreeHotPick;
    }

    public String getEvengHugeParlay() {
        return evengHugeParlay;
    }

    public void setEvengHugeParlay(String evengHugeParlay) {
        this.evengHugeParlay = evengHugeParlay;
    }

    public String getRaceBookUrl() {
        return raceBookUrl;
    }

    public void setRaceBookUrl(String raceBookUrl) {
        this.raceBookUrl = raceBookUrl;
    }

    public String getFacebookLoginActive() {
        return facebookLoginActive;
    }

    public void setFacebookLoginActive(String facebookLoginActive) {
        this.facebookLoginActive = facebookLoginActive;
    }

    public String getUrlHugeParlay() {
        return urlHugeParlay;
    }

    public void setUrlHugeParlay(String urlHugeParlay) {
        this.urlHugeParlay = urlHugeParlay;
    }

    public String getUrlFreeHotPicks() {
        return urlFreeHotPicks;
    }

    public void setUrlFreeHotPicks(String urlFreeHotPicks) {
        this.urlFreeHotPicks = urlFreeHotPicks;
    }

    public String getLiveBetPopup() {
        return liveBetPopup;
    }

    public void setLiveBetPopup(String liveBetPopup) {
        this.liveBetPopup = liveBetPopup;
    }

    public String getStreakContest() {
        return streakContest;
    }

    public void setStreakContest(String streakContest) {
        this.streakContest = streakContest;
    }

    public MarchMadness getMarchMadness() {
        return marchMadness;
    }

    public void setMarchMadness(MarchMadness marchMadness) {
        this.marchMadness = marchMadness;
    }

    public String getRegisterBonus() {
        return registerBonus;
    }

    public void setRegisterBonus(String registerBonus) {
        this.registerBonus = registerBonus;
    }

    public String getParlayLimit() {
        return parlayLimit;
    }

    public void setParlayLimit(String parlayLimit) {
        this.parlayLimit = parlayLimit;
    }

    public String getExternalLinkTimeout() {
        return externalLinkTimeout;
    }

    public void setExternalLinkTimeout(String externalLinkTimeout) {
        this.externalLinkTimeout = externalLinkTimeout;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 29 values in a fixed sequence that the Parcel constructor reads back position by
     * position; a new field needs its write and its read at the same place in both methods, or
     * every value after it lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(registerBonus);
        dest.writeString(externalLinkTimeout);
        dest.writeString(parlayLimit);
        // writeParcelable stores the class name followed by the object's data, or a null marker
        // when marchMadness is null, so a null here comes back as null.
        dest.writeParcelable(marchMadness, flags);
        dest.writeString(liveBetPopup);
        dest.writeString(streakContest);
        dest.writeString(facebookLoginActive);
        dest.writeString(urlHugeParlay);
        dest.writeString(urlFreeHotPicks);
        dest.writeString(raceBookUrl);
        dest.writeString(eventFreeHotPick);
        dest.writeString(evengHugeParlay);
        dest.writeString(urlFaq);
        dest.writeString(urlTutorial);
        dest.writeString(appTermsLink);
        dest.writeString(appPrivacyLink);
        // The one int in the sequence; the reader must use readInt at the same position, since a
        // string read would consume different bytes.
        dest.writeInt(featuredGameLimit);
        dest.writeString(eSportsMain);
        dest.writeString(streamingBannerOnOff);
        dest.writeString(advertStreakMenu);
        dest.writeString(advertStreakTop);
        dest.writeString(advertStreakBanner);
        dest.writeString(subsMenuOnOff);
        dest.writeString(subsHomeOnOff);
        dest.writeString(subsPopup);
        dest.writeString(advertSubsLeagueOnOff);
        dest.writeString(parlayDesign);
        dest.writeString(casinoApiUrl);
        dest.writeString(noPassSugSponsors);
    }

    /**
     * Field initializers run before this body. Every field not read here comes back with its
     * declared default.
     */
    protected Header(Parcel in) {
        // readString returns null for a string that was written as null, so a field a setter set
        // to null stays null after the round trip rather than falling back to "".
        this.registerBonus = in.readString();
        this.externalLinkTimeout = in.readString();
        this.parlayLimit = in.readString();
        // Passing MarchMadness's class loader lets readParcelable load the class named in the
        // stream; a stored null marker yields null.
        this.marchMadness = in.readParcelable(MarchMadness.class.getClassLoader());
        this.liveBetPopup = in.readString();
        this.streakContest = in.readString();
        this.facebookLoginActive = in.readString();
        this.urlHugeParlay = in.readString();
        this.urlFreeHotPicks = in.readString();
        this.raceBookUrl = in.readString();
        this.eventFreeHotPick = in.readString();
        this.evengHugeParlay = in.readString();
        this.urlFaq = in.readString();
        this.urlTutorial = in.readString();
        this.appTermsLink = in.readString();
        this.appPrivacyLink = in.readString();
        this.featuredGameLimit = in.readInt();
        this.eSportsMain = in.readString();
        this.streamingBannerOnOff = in.readString();
        this.advertStreakMenu = in.readString();
        this.advertStreakTop = in.readString();
        this.advertStreakBanner = in.readString();
        this.subsMenuOnOff = in.readString();
        this.subsHomeOnOff = in.readString();
        this.subsPopup = in.readString();
        this.advertSubsLeagueOnOff = in.readString();
        this.parlayDesign = in.readString();
        this.casinoApiUrl = in.readString();
        this.noPassSugSponsors = in.readString();
    }
}

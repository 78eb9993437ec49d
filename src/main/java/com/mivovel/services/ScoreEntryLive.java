/*
 * Binds the attributes of a liveScores XML element to string fields: entry type, home and away
 * scores, current time and its extended form, and two extra info values. Because strict is false,
 * unknown attributes are ignored. Every attribute is optional, and a missing one keeps its empty
 * default.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "liveScores", strict = false)
public class ScoreEntryLive
{

    @Attribute(name = "entry_type",required = false)
    private String entryType = "".toLowerCase();

    @Attribute(name = "home_score",required = false)
    private String homeScore = "";

    @Attribute(name = "away_score",required = false)
    private String awayScore = "";

    @Attribute(name = "current_time" ,required = false)
    private String currentTime = "";

    /**
     * The XML attribute current_time_ex lands in currentTimeDesc. Renaming the field leaves the
     * wire name unchanged, but editing the attribute name changes which XML value is read.
     */
    @Attribute(name = "current_time_ex",required = false)
    private String currentTimeDesc = "";


	@Attribute(name = "ex_info1",required = false)
    private String exInfo1 = "";


	@Attribute(name = "ex_info2", required = false)
    private String exInfo2 = "";


    /**
     * Not mapped to XML; only setEntryDesc fills it.
     */
    private String entryDesc = "";


	public String getExInfo1() {
		return exInfo1;
	}

	public void setExInfo1(String exInfo1) {
		this.exInfo1 = exInfo1;
	}

	public String getExInfo2() {
		return exInfo2;
	}

	public void setExInfo2(String exInfo2) {
		this.exInfo2 = exInfo2;
	}



	public String getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}

	public String getCurrentTimeDesc() {
		return currentTimeDesc;
	}

	public void setCurrentTimeDesc(String currentTimeDesc) {
		this.currentTimeDesc = currentTimeDesc;
	}

	public String getEntryDesc() {
        return entryDesc;
    }

    public void setEntryDesc(String entryDesc) {
        this.entryDesc = entryDesc;
    }

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }





}

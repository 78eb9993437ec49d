/*
 * Carries one score row: the entry type and the home and away scores come from XML attributes, and
 * a description is set only by code.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;

public class ScoreEntry
{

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

	@Attribute(name = "entry_type",required = false)
    private String entryType = "".toLowerCase();

    @Attribute(name = "home_score",required = false)
    private String homeScore = "";

    @Attribute(name = "away_score",required = false)
    private String awayScore = "";

    /**
     * This field has no Simple XML annotation, so parsing never fills it; it stays empty until
     * setEntryDesc is called.
     */
    private String entryDesc = "";




}

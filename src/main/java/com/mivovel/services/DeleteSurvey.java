/*
 * Wraps the survey entries that Simple XML reads from inline "surveyInfo" elements. Because the
 * list starts empty, the getter returns an empty list until entries are parsed or a list is set.
 */
package com.mivovel.services;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class DeleteSurvey {
    @ElementList(name = "surveyInfo", inline = true, required = false)
    private ArrayList<SurveyInfo> surveyInfo = new ArrayList<>();

    public ArrayList<SurveyInfo> getSurveyInfo() {
        return surveyInfo;
    }

    public void setSurveyInfo(ArrayList<SurveyInfo> surveyInfo) {
        this.surveyInfo = surveyInfo;
    }
}

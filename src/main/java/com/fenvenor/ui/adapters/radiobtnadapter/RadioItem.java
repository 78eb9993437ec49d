/*
 * Holds the SurveyInfo that RadioBtnAdapter reads for each row's label and sort order, and for the
 * id it reports on click.
 */
package com.fenvenor.ui.adapters.radiobtnadapter;

import com.mivovel.services.SurveyInfo;

/**
 * Wraps one SurveyInfo entry for a radio row.
 */
public class RadioItem {
    private SurveyInfo surveyInfo;

    public RadioItem(SurveyInfo surveyInfo) {
        this.surveyInfo = surveyInfo;
    }

    public SurveyInfo getSurveyInfo() {
        return surveyInfo;
    }

    public void setSurveyInfo(SurveyInfo surveyInfo) {
        this.surveyInfo = surveyInfo;
    }
}

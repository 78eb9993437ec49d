/*
 * Holds one survey reason from a surveyInfo element: its id, its display text and its sort order.
 * All three attributes are optional.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "surveyInfo", strict = false)
public class SurveyInfo {

    @Attribute(name = "survey_id",required = false)
    private String surveyId = "";
    @Attribute(name = "reason_text",required = false)
    private String reasonTxt = "";
    /**
     * -1 marks a missing sort_order attribute. If entries are sorted ascending by this value, such
     * entries come before any non-negative order.
     */
    @Attribute(name = "sort_order",required = false)
    private int sordOrder = -1;


    public SurveyInfo(){}

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getReasonTxt() {
        return reasonTxt;
    }

    public void setReasonTxt(String reasonTxt) {
        this.reasonTxt = reasonTxt;
    }

    public int getSordOrder() {
        return sordOrder;
    }

    public void setSordOrder(int sordOrder) {
        this.sordOrder = sordOrder;
    }
}

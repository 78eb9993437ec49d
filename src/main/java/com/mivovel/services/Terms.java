/*
 * Turns a run of inline term elements into an ordered map. Each term_id attribute becomes a key
 * and its term_name child becomes the value.
 */
package com.mivovel.services;

import java.util.LinkedHashMap;

import org.simpleframework.xml.ElementMap;

public class Terms {

    /**
     * Map puts mean a repeated term_id keeps only the last name. The entry stays in the position
     * where that id first appeared.
     */
    @ElementMap(entry = "term", key = "term_id", attribute = true, inline = true, name = "term", value = "term_name")
    private LinkedHashMap<String, String>  terms = new LinkedHashMap<>();

    public Terms(){}

    public LinkedHashMap<String, String> getTerms() {
        return terms;
    }

    public void setTerms(LinkedHashMap<String, String> terms) {
        this.terms = terms;
    }
}

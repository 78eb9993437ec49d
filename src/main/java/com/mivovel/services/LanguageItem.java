/*
 * Pairs a key with its description text as a plain value object with no XML or Parcel mapping; the
 * constructor sets both, and the setters can replace them.
 */
package com.mivovel.services;

public class LanguageItem {


    private String key;
    private String langDescrpition;

    public LanguageItem(String key, String langDescrpition) {
        this.key = key;
        this.langDescrpition = langDescrpition;

    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLangDescrpition() {
        return langDescrpition;
    }

    public void setLangDescrpition(String langDescrpition) {
        this.langDescrpition = langDescrpition;
    }
}

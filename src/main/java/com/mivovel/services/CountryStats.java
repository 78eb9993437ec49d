/*
 * Pairs a country's name with its per-sport statistics, both parsed by Simple XML as optional
 * child elements. countrySports starts as an empty instance, but countryName has no default and
 * stays null until a "Country" element is parsed or a name is set.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class CountryStats implements Serializable{
    @Element(name = "Country", required = false)
    private CountryName countryName;
    @Element(name = "CountrySports", required = false)
    private CountrySports countrySports = new CountrySports();

    public CountryName getCountryName() {
        return countryName;
    }

    public void setCountryName(CountryName countryName) {
        this.countryName = countryName;
    }

    public CountrySports getCountrySports() {
        return countrySports;
    }

    public void setCountrySports(CountrySports countrySports) {
        this.countrySports = countrySports;
    }
}

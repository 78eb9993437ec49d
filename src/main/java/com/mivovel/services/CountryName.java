/*
 * Keeps one optional name attribute, defaulting to an empty string, with no accessor.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

class CountryName implements Serializable {

    @Attribute(name = "name", required = false)
    private String name = "";

}

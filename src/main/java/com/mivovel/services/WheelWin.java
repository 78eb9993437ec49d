/*
 * Maps one wheel_win element. Its value attribute is kept as a string that parsing fills and only
 * a getter exposes.
 */
package com.mivovel.services;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "wheel_win",strict = false)
public class WheelWin {
    @Attribute(name = "value",required = false)
    private String value = "";

    public String getValue() {
        return this.value;
    }
}

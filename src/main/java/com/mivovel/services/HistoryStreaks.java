/*
 * Root object for a meritum XML document, parsed non-strictly so unknown content is ignored; an
 * optional userStreks element fills useHistoryStreaks, which otherwise stays an empty
 * UserHistoryStreaks.
 */
package com.mivovel.services;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "meritum", strict = false)
public class HistoryStreaks implements Serializable {

    @Element(name = "userStreks", required = false)
    private UserHistoryStreaks useHistoryStreaks = new UserHistoryStreaks();

    public UserHistoryStreaks getUseHistoryStreaks() {
        return useHistoryStreaks;
    }

    public void setUseHistoryStreaks(UserHistoryStreaks useHistoryStreaks) {
        this.useHistoryStreaks = useHistoryStreaks;
    }
}

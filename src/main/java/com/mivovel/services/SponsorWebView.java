/*
 * Gathers webViewButtons entries into a serializable list.
 */
package com.mivovel.services;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class SponsorWebView implements Serializable
{
    /**
     * The list is inline, so repeated webViewButtons tags sit directly in this element. An absent
     * list leaves the empty initial ArrayList, while setWebViewButtons may replace it with null.
     */
    @ElementList(inline = true,name = "webViewButtons",required = false)
    private  ArrayList<WebViewButtons> webViewButtons = new ArrayList<>();

    public ArrayList<WebViewButtons> getWebViewButtons() {
        return webViewButtons;
    }

    public void setWebViewButtons(ArrayList<WebViewButtons> webViewButtons) {
        this.webViewButtons = webViewButtons;
    }
}

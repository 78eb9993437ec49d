package com.mivovel.services;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Widget document of one market: the featured games and the app terms.
 */
@Root(name = "widgetData", strict = false)
public class WidgetData {

    /**
     * Both sections start as empty objects, so the getters are non-null even when the document
     * leaves a section out.
     */
    @Element(name = "featuredGames", required = false)
    private FeaturedGames featuredGames = new FeaturedGames();

    @Element(name = "appLangTerms", required = false)
    private AllTerms allTerms = new AllTerms();

    public FeaturedGames getFeaturedGames() {
        return featuredGames;
    }

    public AllTerms getAllTerms() {
        return allTerms;
    }
}

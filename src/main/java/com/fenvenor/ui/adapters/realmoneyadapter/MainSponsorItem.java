/*
 * Pairs one SponsorInfo with the fixed TYPE_MAIN_SPONSOR code from Item, which getTypeItem returns
 * whatever sponsor is held.
 */
package com.fenvenor.ui.adapters.realmoneyadapter;

import com.mivovel.services.SponsorInfo;

/**
 * Row for the main sponsor; view-type code 0.
 */
public class MainSponsorItem extends Item {
    /**
     * Package-private, so classes in this package can read it without the getter.
     */
    SponsorInfo sponsorInfo;

    public MainSponsorItem(SponsorInfo sponsorInfo) {
        this.sponsorInfo = sponsorInfo;
    }

    public SponsorInfo getSponsorInfo() {
        return sponsorInfo;
    }

    public void setSponsorInfo(SponsorInfo sponsorInfo) {
        this.sponsorInfo = sponsorInfo;
    }

    @Override
    public int getTypeItem() {
        return TYPE_MAIN_SPONSOR;
    }
}

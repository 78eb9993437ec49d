package com.fenvenor.adapters.realmoneyadapter;

import com.mivovel.services.SponsorInfo;
import com.fenvenor.adapters.Item;

/**
 * Row for the main sponsor; view-type code 46.
 */
public class MainSponsorItem extends Item {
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
        // View-type code 46, distinct from the other sponsor rows (49, 53).
        return 46;
    }
}

/*
 * Row model carrying one SponsorInfo for a list row of type TYPE_ROTATION_SPONSOR. The sponsor is
 * fixed in the constructor and only exposed through a getter.
 */
package com.fenvenor.adapters.realmoneyadapter;

import com.mivovel.services.SponsorInfo;
import com.fenvenor.adapters.Item;

public class SponsorRotationItem extends Item {
    SponsorInfo sponsorInfo;

    public SponsorRotationItem(SponsorInfo sponsorInfo) {
        this.sponsorInfo = sponsorInfo;
    }

    public SponsorInfo getSponsorInfo() {
        return sponsorInfo;
    }

    @Override
    public int getTypeItem() {
        return TYPE_ROTATION_SPONSOR;
    }
}

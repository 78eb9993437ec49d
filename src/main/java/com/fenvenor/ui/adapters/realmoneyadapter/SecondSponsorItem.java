/*
 * Row model holding one SecondSponsor for a list row of type TYPE_SECOND_SPONSOR. The sponsor is
 * set in the constructor but can be replaced later through the setter.
 */
package com.fenvenor.ui.adapters.realmoneyadapter;

import com.mivovel.services.SecondSponsor;

public class SecondSponsorItem extends Item {
    com.mivovel.services.SecondSponsor secondSponsor;

    public SecondSponsorItem(SecondSponsor secondSponsor) {
        this.secondSponsor = secondSponsor;
    }

    public SecondSponsor getSecondSponsor() {
        return secondSponsor;
    }

    public void setSecondSponsor(SecondSponsor secondSponsor) {
        this.secondSponsor = secondSponsor;
    }

    @Override
    public int getTypeItem() {

        return TYPE_SECOND_SPONSOR;
    }
}

package com.fenvenor.ui.adapters.realmoneyadapter;

import com.mivovel.services.Integration;

/**
 * Row for a sponsor the user can sign up with through an integration.
 */
public class IntegrationSponsorItem extends Item {
    private Integration integration;

    /**
     * The integration is kept as given; nothing here checks it for null.
     */
    public IntegrationSponsorItem(Integration integration) {
        this.integration = integration;
    }

    public Integration getIntegration() {
        return integration;
    }

    /**
     * RealMoneyAdapter uses this to pick the integration-sponsor row layout.
     */
    @Override
    public int getTypeItem() {
        return TYPE_INTEGRATION_SPONSOR;
    }
}

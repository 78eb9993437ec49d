package com.mivovel.dialogs;

/**
 * Told when the sponsor row of a notification is tapped.
 */
public interface notificationSponsorDelegate {
    void SponsorClicked(boolean clicked);
}

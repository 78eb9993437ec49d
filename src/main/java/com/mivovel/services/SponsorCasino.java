/*
 * Holds casino sponsor details as plain strings: id, name, popup texts, icon with its timestamp,
 * integration type, link and a webview value. No XML annotations appear here, so nothing in this
 * class ties the fields to an input format. Values arrive through the setters or, from inside this
 * package, through the fields themselves.
 */
package com.mivovel.services;

public class SponsorCasino {

        /**
         * This is the only accessor for casino_webview_droid. There is no setter, so ordinary code
         * changes the value only by assigning the package-private field from within this package.
         */
        public String getCasino_webview_droid() {
                return casino_webview_droid;
        }

        public SponsorCasino(){}

        public String getSponsor_id() {
                return sponsor_id;
        }

        public void setSponsor_id(String sponsor_id) {
                this.sponsor_id = sponsor_id;
        }

        public String getSponsor_name() {
                return sponsor_name;
        }

        public void setSponsor_name(String sponsor_name) {
                this.sponsor_name = sponsor_name;
        }

        public String getPopup_title() {
                return popup_title;
        }

        public void setPopup_title(String popup_title) {
                this.popup_title = popup_title;
        }

        public String getPopup_subtitle() {
                return popup_subtitle;
        }

        public void setPopup_subtitle(String popup_subtitle) {
                this.popup_subtitle = popup_subtitle;
        }

        public String getSponsor_icon() {
                return sponsor_icon;
        }

        public void setSponsor_icon(String sponsor_icon) {
                this.sponsor_icon = sponsor_icon;
        }

        public String getSponsor_icon_ts() {
                return sponsor_icon_ts;
        }

        public void setSponsor_icon_ts(String sponsor_icon_ts) {
                this.sponsor_icon_ts = sponsor_icon_ts;
        }

        public String getIntegration_type() {
                return integration_type;
        }

        public void setIntegration_type(String integration_type) {
                this.integration_type = integration_type;
        }

        public String getSponsor_url() {
                return sponsor_url;
        }

        public void setSponsor_url(String sponsor_url) {
                this.sponsor_url = sponsor_url;
        }

        /**
         * Every field defaults to an empty string and has package access, so classes in
         * com.mivovel.services can read and write them without the accessors.
         */
        String sponsor_id = "";
        String sponsor_name ="";
        String popup_title = "";
        String popup_subtitle ="";
        String sponsor_icon = "";
        String sponsor_icon_ts = "";
        String integration_type = "";
        String sponsor_url = "";
        String casino_webview_droid = "";

}

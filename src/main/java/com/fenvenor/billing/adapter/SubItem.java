/*
 * Plain subscription row model: a product and one of its offers; getTypeItem returns TYPE_ROW, so
 * the adapter inflates subs_row with no discount badge.
 */
package com.fenvenor.billing.adapter;

import com.android.billingclient.api.ProductDetails;

public class SubItem extends Item{

    ProductDetails productDetails;
    /**
     * Its pricing phases drive the row text, and its offer token is sent with the purchase request
     * on click.
     */
    ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails;

    public SubItem(ProductDetails productDetails, ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails){
        this.productDetails = productDetails;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public ProductDetails.SubscriptionOfferDetails getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public void setSubscriptionOfferDetails(ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails) {
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    @Override
    public int getTypeItem() {
        return TYPE_ROW;
    }
}

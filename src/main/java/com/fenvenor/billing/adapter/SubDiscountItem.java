/*
 * Discounted subscription row model: the product, one of its subscription offers and a discount
 * fraction; getTypeItem returns TYPE_DISCOUNT_ROW, so the adapter inflates subs_discount_row and
 * shows a savings badge.
 */
package com.fenvenor.billing.adapter;

import com.android.billingclient.api.ProductDetails;

public class SubDiscountItem extends Item{

    ProductDetails productDetails;
    /**
     * The adapter renders text from this offer's pricing phases and passes its offer token to the
     * billing flow when the row is clicked.
     */
    ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails;
    /**
     * A fraction shown as a whole percent: the adapter multiplies by 100 and truncates, so 0.25
     * shows 25% and 0.255 also shows 25%; zero or less hides the badge.
     */
    private double discountAmount;

    public SubDiscountItem(ProductDetails productDetails, ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails, double discountAmount){
        this.productDetails = productDetails;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
        this.discountAmount = discountAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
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
        return TYPE_DISCOUNT_ROW;
    }
}

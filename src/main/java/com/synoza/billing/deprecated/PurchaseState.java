package com.synoza.billing.deprecated;

/**
 * Represents the state of a purchase.
 */
public enum PurchaseState {
    PURCHASED,// purchase was successfully completed
    CANCELED,//  user canceled purchase
    REFUNDED;//  user was refunded for purchase

    /**
     * Creates a PurchaseState from the specified PurchaseState ordinal
     * value.
     *
     * @param index the ordinal value of the PurchaseState to return
     * @return a PurchaseState for the specified ordinal value, CANCELED if out of range
     */
    public static PurchaseState valueOf(int index) {
        PurchaseState[] values = PurchaseState.values();
        // Any index outside 0..2, such as -1 or 3, maps to CANCELED, so an unknown state is never
        // PURCHASED.
        if (index < 0 || index >= values.length) {return CANCELED;}
        return values[index];
    }
}

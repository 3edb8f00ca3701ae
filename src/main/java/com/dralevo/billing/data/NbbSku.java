/*
 * Holds one catalogue entry read from XML, with string flags that are checked ignoring case. The
 * attribute field sets the product kind by matching the BillingConstants constants. active,
 * recommended and limited_time count as set only when they equal "true" in any letter case, so any
 * other text such as "1" or "yes" reads as false.
 */
package com.dralevo.billing.data;

public class NbbSku {
    public String attribute;
    public String period;
    public String active;
    public String sku;
    public String recommended;
    public String limited_time;

    /**
     * Copies every field from another entry. The fields are Strings, so sharing the references
     * still gives an independent object.
     */
    public NbbSku(NbbSku nbbSku){
        this.attribute = nbbSku.attribute;
        this.period = nbbSku.period;
        this.active = nbbSku.active;
        this.sku = nbbSku.sku;
        this.recommended = nbbSku.recommended;
        this.limited_time = nbbSku.limited_time;
    }

    public NbbSku(String attribute, String period, String active, String sku, String recommended, String limited_time) {
        this.attribute = attribute;
        this.period = period;
        this.active = active;
        this.sku = sku;
        this.recommended = recommended;
        this.limited_time = limited_time;
    }

    public boolean isActive() {
        return active.equalsIgnoreCase("true");
    }

    /**
     * Both one-time kinds count as in-app and subs stays apart, which matches the split between
     * getInAppSkus and getSubsSkus.
     */
    public boolean isInApp() {
        return attribute.equalsIgnoreCase(BillingConstants.ONETIME_NOT_CONSUMABLE) ||
                attribute.equalsIgnoreCase(BillingConstants.ONETIME_CONSUMABLE);
    }

    public boolean isLimitedTimePromotion() {
        return limited_time.equalsIgnoreCase("true");
    }

    public boolean isOnetimeConsumable() {
        return attribute.equalsIgnoreCase(BillingConstants.ONETIME_CONSUMABLE);
    }

    public boolean isOnetimeNotConsumable() {
        return attribute.equalsIgnoreCase(BillingConstants.ONETIME_NOT_CONSUMABLE);
    }

    public boolean isRecommended() {
        return recommended.equalsIgnoreCase("true");
    }

    public boolean isSubs() {
        return attribute.equalsIgnoreCase(BillingConstants.SUBS);
    }
}

/*
 * Holds a promotion's discount amount and its end time as a local date-time string.
 */
package com.velsavia.learnenglish.remoteconfig;

public class LimitedTimePromotionConfig {

    public long discount;

    public String localEndTime;

    public LimitedTimePromotionConfig(long discount, String localEndTime) {
        this.discount = discount;
        this.localEndTime = localEndTime;

    }
}

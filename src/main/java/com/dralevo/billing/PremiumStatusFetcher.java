/*
 * Lets callers supply premium status, overriding the stored subscription-purchase check.
 */
package com.dralevo.billing;

public interface PremiumStatusFetcher {
    boolean isPremiumUser();
}

package com.velsavia.learnenglish.billing;

/**
 * Text helpers for the billing screens.
 */
public class BillingUtils {

    /**
     * The store shows a product's title with the app's name in brackets after it, as in
     * "Premium Yearly (Learn English)"; the upgrade button shows the title alone.
     */
    public static String formatUpgradeText(String storeTitle) {
        if (storeTitle == null) {
            return "";
        }
        return storeTitle.replaceAll("\\s*\\([^()]*\\)\\s*$", "").trim();
    }
}

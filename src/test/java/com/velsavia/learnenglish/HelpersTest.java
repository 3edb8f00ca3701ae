/*
 * Checks three helpers without starting a screen: that NbbLog writes only while switched on, how
 * BillingConstants splits its SKU asset into subscriptions and one-time items, and how
 * NbbWordUtils formats a word before searching or comparing. Log output is read back from
 * Robolectric's ShadowLog.
 */
package com.velsavia.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dralevo.billing.data.BillingConstants;
import com.dralevo.billing.data.NbbSku;
import com.dralevo.log.NbbLog;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.UnifiedWord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void logsThroughTimberOnlyWhenOpened() {
        // Switched off first so the first message is sent while logging is closed.
        NbbLog.init(false);
        NbbLog.info("closed message");
        NbbLog.init(true);
        NbbLog.infoTagged("Tag", "open message");
        // Switched off again so later tests start with logging closed.
        NbbLog.init(false);
        List<String> messages = new ArrayList<>();
        // getLogs covers every tag, so the tagged message is found as well.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            messages.add(item.msg);
        }
        assertTrue(messages.contains("open message"));
        assertFalse(messages.contains("closed message"));
    }

    @Test
    public void skuAssetParsesIntoSubscriptionsAndOneTimeItems() {
        BillingConstants constants = BillingConstants.getInstance(app);
        // The order is the asset's order, monthly before yearly.
        assertEquals(Arrays.asList("velsavia_premium_monthly", "velsavia_premium_yearly"), constants.getSubsSkus());
        assertEquals(Arrays.asList("velsavia_premium_lifetime"), constants.getInAppSkus());
        NbbSku yearly = constants.NBB_SKU_LINKED_HASHMAP.get("velsavia_premium_yearly");
        // The yearly item carries a one-year period and is marked recommended.
        assertEquals("1y", yearly.period);
        assertTrue(yearly.isRecommended());
        assertEquals("", constants.NBB_SKU_LINKED_HASHMAP.get("velsavia_premium_lifetime").period);
    }

    @Test
    public void lookupsUseTheFormattedWord() {
        List<UnifiedWord> words = new ArrayList<>();
        // The list is sorted as the binary search needs, and it stores words with underscores for
        // spaces.
        for (String text : new String[]{"ice_cream", "ice_skate", "icy"}) {
            UnifiedWord word = new UnifiedWord();
            word.word = text;
            words.add(word);
        }
        // The test expects surrounding spaces to be trimmed and the inner run of spaces to become
        // one underscore, so " ice  cream " finds index 0.
        assertEquals(0, NbbWordUtils.binarySearchUnifiedWordPosition(words, " ice  cream "));
        assertTrue(NbbWordUtils.equalsWords("Ice Skate", "ice_skate"));
        // A bare prefix is no match, so "ice" gives -1.
        assertEquals(-1, NbbWordUtils.binarySearchUnifiedWordPosition(words, "ice"));
    }
}

/*
 * Loads the product catalogue from an XML file into an ordered map keyed by SKU id, then hands out
 * filtered lists of those ids. getInstance builds the single instance on its first call. The XML
 * parser calls the listener for each element, and only item elements that carry both an attribute
 * and an active attribute become NbbSku entries. The getters walk the shared map in insertion
 * order, so each list keeps the order in which entries were put.
 */
package com.dralevo.billing.data;

import android.content.Context;

import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbXmlParser;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Comment;
import org.w3c.dom.Element;

public class BillingConstants {
    private static final String BILLING_SKUS_XML_FILE_NAME = "nbb_billing_skus.xml";
    private static BillingConstants INSTANCE = null;
    public static final String ONETIME_NOT_CONSUMABLE = "one_time_not_consumable";
    public static final String ONETIME_CONSUMABLE = "one_time_consumable";
    public static final String SUBS = "subs";
    /**
     * Keyed by the element's text content. A repeated SKU id replaces the earlier value but keeps
     * its first position in the iteration order.
     */
    public final LinkedHashMap<String, NbbSku> NBB_SKU_LINKED_HASHMAP = new LinkedHashMap<String, NbbSku>();

    private BillingConstants(Context context) {
        NbbXmlParser.parseXml(context, BILLING_SKUS_XML_FILE_NAME, new NbbXmlParser.OnParseElementListener() {
            @Override
            public void onParseElement(Element eElement) {
                String sku = eElement.getTextContent();
                if (eElement.getTagName().equalsIgnoreCase("item") && eElement.hasAttribute("attribute") && eElement.hasAttribute("active")) {
                    String attribute = eElement.getAttribute("attribute");
                    // A subscription with no period attribute gets "1m". Every other kind gets an
                    // empty period, so period only means something for subs.
                    String period = attribute.equalsIgnoreCase(SUBS) ? (eElement.hasAttribute("period") ? eElement.getAttribute("period") : "1m") : "";
                    String active = eElement.getAttribute("active");
                    // A missing recommended or limited_time attribute defaults to "false", so
                    // NbbSku's flag checks compare against a real string.
                    String recommended = eElement.hasAttribute("recommended") ? eElement.getAttribute("recommended") : "false";
                    String limited_time = eElement.hasAttribute("limited_time") ? eElement.getAttribute("limited_time") : "false";
                    NbbSku nbbSku = new NbbSku(attribute, period, active, sku, recommended, limited_time);
                    NBB_SKU_LINKED_HASHMAP.put(sku, nbbSku);
                }
            }
            @Override
            public void onParseComment(Comment eComment) {
                // Comments are only logged and never added to the map.
                NbbLog.i("Comment content: " + eComment.getTextContent());
            }
        });
    }

    /**
     * Only the Context passed on the first call is used to read the XML; contexts passed later are
     * ignored.
     */
    public static BillingConstants getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new BillingConstants(context);
        }
        return INSTANCE;
    }

    /**
     * Each call returns a new list. An entry whose attribute matches none of the three constants
     * shows up only in getSkus.
     */
    public List<String> getInAppSkus() {
        List<String> inAppSkuList = new LinkedList<String>();
        for (NbbSku nbbSku : NBB_SKU_LINKED_HASHMAP.values()) {
            if (nbbSku.isInApp()) {
                inAppSkuList.add(nbbSku.sku);
            }
        }
        return inAppSkuList;
    }

    public List<String> getSkus() {
        List<String> allSkuList = new LinkedList<String>();
        for (NbbSku nbbSku : NBB_SKU_LINKED_HASHMAP.values()) {
            allSkuList.add(nbbSku.sku);
        }
        return allSkuList;
    }

    public List<String> getSubsSkus() {
        List<String> subsSkuList = new LinkedList<String>();
        for (NbbSku nbbSku : NBB_SKU_LINKED_HASHMAP.values()) {
            if (nbbSku.isSubs()) {
                subsSkuList.add(nbbSku.sku);
            }
        }
        return subsSkuList;
    }
}

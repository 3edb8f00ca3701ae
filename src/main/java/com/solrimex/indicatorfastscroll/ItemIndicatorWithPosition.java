/*
 * Pairs an indicator, held in first, with its int position, held in second; both fields are final.
 */
package com.solrimex.indicatorfastscroll;

public class ItemIndicatorWithPosition {

    public final int second;
    public final FastScrollItemIndicator first;

    public ItemIndicatorWithPosition(FastScrollItemIndicator indicator, int position) {
        first = indicator;
        second = position;
    }
}

/*
 * Stand-in for RollingText's Strategy (that library is not served): how characters roll from
 * the old text to the new one. NormalAnimation() gives the plain strategy, each character rolling through the
 * character order to its new value.
 */
package com.yy.mobile.rollingtextview.strategy;

public class Strategy {

    public static Strategy NormalAnimation() {
        return new Strategy();
    }

    /**
     * The character shown at progress (0..1) while rolling from one character to another.
     */
    public char charAt(char from, char to, float progress, CharSequence order) {
        int start = indexOf(order, from);
        int end = indexOf(order, to);
        if (start < 0 || end < 0) {
            return progress < 0.5f ? from : to;
        }
        return order.charAt(Math.round(start + (end - start) * progress));
    }

    private static int indexOf(CharSequence order, char c) {
        for (int i = 0; i < order.length(); i++) {
            if (Character.toLowerCase(order.charAt(i)) == Character.toLowerCase(c)) {
                return i;
            }
        }
        return -1;
    }
}

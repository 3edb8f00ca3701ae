/*
 * Strips every foreground colour span from a TextView's text by copying the text into a
 * SpannableString, removing the spans and setting the copy back.
 */
package com.solrimex.indicatorfastscroll;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextColorUtil {

    // Strips foreground colour spans from the view's styled text
    public static void removeForegroundColors(TextView tv) {
        // Plain unstyled text carries no spans, so it is left as it is.
        if (tv.getText() instanceof Spanned) {
            SpannableString wordToSpan = new SpannableString(tv.getText());
            removeForegroundColorSpans(wordToSpan);
            tv.setText(wordToSpan);
        }
    }


    private static void removeForegroundColorSpans(SpannableString spannable) {
        // Collecting the spans into an array first lets the loop remove them without changing what
        // it iterates over.
        ForegroundColorSpan[] spans = spannable.getSpans(0, spannable.length(), ForegroundColorSpan.class);
        for (ForegroundColorSpan span : spans) {
            spannable.removeSpan(span);
        }
    }

}

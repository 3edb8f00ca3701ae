package com.velsavia.learnenglish.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Named by the bindings of dialer layouts that nothing inflates.
 */
public class DialpadEditText extends AppCompatEditText {
    public DialpadEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Stand-in for gauravk's audio visualizer view, which no served registry has. Only ringtone
 * layouts that nothing inflates name it, so it is a plain view.
 */
package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleLineVisualizer extends View {
    public CircleLineVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

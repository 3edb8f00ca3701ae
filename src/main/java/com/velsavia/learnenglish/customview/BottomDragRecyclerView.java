package com.velsavia.learnenglish.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The dashboard's list; it reports drags as TopDragRecyclerView does.
 */
public class BottomDragRecyclerView extends TopDragRecyclerView {
    public BottomDragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

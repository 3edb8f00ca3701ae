/*
 * Receives a dragged view's vertical offset from touch-down while moving, then its end.
 */
package com.velsavia.learnenglish.customview;

import android.view.View;

public interface OnCustomRecyclerViewDragListener {
    void onDrag(View child, float y);

    void onDragEnd(View child);
}

/*
 * Both touch paths record the touch-down y, so every move offset is measured from where the finger
 * landed, even when a child took the down event first and the list only intercepted later.
 */
package com.velsavia.learnenglish.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that reports each vertical drag of its content to a drag listener: the drag's
 * distance while the finger moves, then its end.
 */
public class TopDragRecyclerView extends RecyclerView {
    private OnCustomRecyclerViewDragListener dragListener;
    private float downY;

    public TopDragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overloads View's own setOnDragListener by parameter type; passing null turns the reports
     * off.
     */
    public void setOnDragListener(OnCustomRecyclerViewDragListener listener) {
        this.dragListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // A gesture whose down went to a child never brings a down to onTouchEvent, so the origin
        // must be taken here.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (dragListener != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = e.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: down at y=100 and a move to y=160 report 60; moving upward gives
                    // negative offsets.
                    dragListener.onDrag(this, e.getY() - downY);
                    break;
                case MotionEvent.ACTION_UP:
                // A cancelled gesture ends the drag just as a lift does.
                case MotionEvent.ACTION_CANCEL:
                    dragListener.onDragEnd(this);
                    break;
            }
        }
        // Falls through to RecyclerView in every case, so normal scrolling still runs beside the
        // reports.
        return super.onTouchEvent(e);
    }
}

package com.solrimex.indicatorfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of section indicators beside a RecyclerView. Touching or dragging over an indicator
 * selects it: the list scrolls to the indicator's item and every selection callback hears of it.
 * When the list's top item leaves the range that the indicators cover, the out-of-bound listener
 * is told.
 */
public class FastScrollerView extends LinearLayout {

    public interface ItemIndicatorSelectedCallback {
        void onItemIndicatorSelected(@NonNull FastScrollItemIndicator indicator, int indicatorCenterY, int itemPosition);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#FF9800");

    private final List<ItemIndicatorSelectedCallback> itemIndicatorSelectedCallbacks = new ArrayList<>();
    private final List<ItemIndicatorWithPosition> indicators = new ArrayList<>();
    private RecyclerView recyclerView;
    private boolean scrollOnSelect;
    private SectionRange range;
    private FastScrollerOutOfBoundListener outOfBoundListener;
    private float textSizeSp = 14f;
    private TextView selectedView;

    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public List<ItemIndicatorSelectedCallback> getItemIndicatorSelectedCallbacks() {
        return itemIndicatorSelectedCallbacks;
    }

    public void setOutOfBoundListener(FastScrollerOutOfBoundListener listener) {
        this.outOfBoundListener = listener;
    }

    /**
     * Attaches the scroller to its list. With scrollOnSelect the list follows each selection.
     */
    public void setupWithRecyclerView(RecyclerView recyclerView, boolean scrollOnSelect) {
        this.recyclerView = recyclerView;
        this.scrollOnSelect = scrollOnSelect;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                checkBounds();
            }
        });
    }

    /**
     * Compact form for small screens: smaller indicator text.
     */
    public void useCompactSize() {
        textSizeSp = 10f;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
    }

    /**
     * Clears the selection.
     */
    public void clearSelection() {
        if (selectedView != null) {
            selectedView.setTextColor(Color.WHITE);
            selectedView = null;
        }
    }

    /**
     * Shows one indicator per section name; positions are the sections' first items and range the
     * items the scroller covers (null for no bound).
     */
    public void showSections(List<String> sections, List<Integer> positions, SectionRange range) {
        this.range = range;
        removeAllViews();
        indicators.clear();
        selectedView = null;
        for (int i = 0; i < sections.size() && i < positions.size(); i++) {
            ItemIndicatorWithPosition indicator = new ItemIndicatorWithPosition(new FastScrollItemIndicator.Text(sections.get(i)), positions.get(i));
            indicators.add(indicator);
            TextView view = new TextView(getContext());
            view.setText(sections.get(i));
            view.setTextColor(Color.WHITE);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> select(indexOfChild(v)));
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The indicators are clickable, so without this they would take the touch and a drag
        // along the column would select nothing until release.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (event.getY() >= child.getTop() && event.getY() < child.getBottom()) {
                    if (child != selectedView) {
                        select(i);
                    }
                    break;
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(int index) {
        if (index < 0 || index >= indicators.size()) {
            return;
        }
        clearSelection();
        selectedView = (TextView) getChildAt(index);
        selectedView.setTextColor(SELECTED_COLOR);
        ItemIndicatorWithPosition indicator = indicators.get(index);
        if (scrollOnSelect && recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(indicator.second, 0);
        }
        int centerY = (selectedView.getTop() + selectedView.getBottom()) / 2;
        for (ItemIndicatorSelectedCallback callback : new ArrayList<>(itemIndicatorSelectedCallbacks)) {
            callback.onItemIndicatorSelected(indicator.first, centerY, indicator.second);
        }
    }

    private void checkBounds() {
        if (range == null || outOfBoundListener == null || getVisibility() != VISIBLE
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int top = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (top != RecyclerView.NO_POSITION && !range.contains(top)) {
            outOfBoundListener.onOutOfBound();
        }
    }
}

/*
 * Draws review stages bottom-up as dots joined by vertical lines, with optional multi-line labels
 * to the right of each dot. Stages below the current one are filled green. The current one is
 * filled blue, with a blue ring rippleRadius wider. Later stages are grey outlines. Each setter
 * stores its value and invalidates so onDraw repaints.
 */
package com.velsavia.learnenglish.reviewstage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ReviewStageVerticalViewDotLineDrawing extends View {
    private int totalStages = 6;
    private int currentReviewStage = -1;
    private Paint linePaint;
    private Paint completedDotPaint;
    private Paint futureDotPaint;
    private Paint currentDotPaint;
    private Paint ripplePaint;
    private float rippleRadius = 0f;
    private Paint textPaint;
    private String[] texts;
    /**
     * Gap above the top dot and below the bottom dot in pixels; the parent view repeats 50 in its
     * own layout arithmetic.
     */
    private int verticalPadding = 50; // Vertical padding

    public ReviewStageVerticalViewDotLineDrawing(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(android.R.color.darker_gray));
        linePaint.setStrokeWidth(5);

        completedDotPaint = new Paint();
        completedDotPaint.setColor(getResources().getColor(android.R.color.holo_green_dark));
        completedDotPaint.setStyle(Paint.Style.FILL);

        futureDotPaint = new Paint();
        futureDotPaint.setColor(getResources().getColor(android.R.color.darker_gray));
        futureDotPaint.setStyle(Paint.Style.STROKE);
        futureDotPaint.setStrokeWidth(5);

        currentDotPaint = new Paint();
        currentDotPaint.setColor(getResources().getColor(android.R.color.holo_blue_dark));
        currentDotPaint.setStyle(Paint.Style.FILL);

        ripplePaint = new Paint();
        ripplePaint.setColor(getResources().getColor(android.R.color.holo_blue_light));
        ripplePaint.setStyle(Paint.Style.STROKE);
        ripplePaint.setStrokeWidth(5);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(android.R.color.black));
        textPaint.setTextSize(30);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Shares the height minus both paddings and one dot diameter (40) among the gaps, e.g.
        // height 640 with 6 stages gives (640 - 100 - 40) / 5 = 100; integer division drops any
        // remainder.
        int stageSpacing = (height - 2 * verticalPadding - 40) / (totalStages - 1);
        for (int i = 0; i < totalStages; i++) {
            float cx = width / 2f;
            // Stage 0 is at the bottom with its centre 70 px above the lower edge, and each later
            // stage sits stageSpacing higher.
            float cy = height - (verticalPadding + 20 + i * stageSpacing);
            // A current stage of -1 draws every dot as a future outline; totalStages or more draws
            // every dot as completed.
            if (i < currentReviewStage) {
                canvas.drawCircle(cx, cy, 20, completedDotPaint);
            } else if (i == currentReviewStage) {
                canvas.drawCircle(cx, cy, 20, currentDotPaint);
                canvas.drawCircle(cx, cy, 20 + rippleRadius, ripplePaint);
            } else {
                canvas.drawCircle(cx, cy, 20, futureDotPaint);
            }
            if (i < totalStages - 1) {
                float nextCy = height - (verticalPadding + 20 + (i + 1) * stageSpacing);
                // Runs from this dot's top edge to the next dot's bottom edge, so the line does
                // not cross either dot.
                canvas.drawLine(cx, cy - 20, cx, nextCy + 20, linePaint);
            }
            // Labels may be fewer than stages, and the extra stages get none.
            if (texts != null && texts.length > i) {
                // The first line's baseline sits at the dot centre, and each later line drops by
                // the 30 px text size.
                String[] lines = texts[i].split("\n");
                float textStartX = cx + 20 + 20;
                for (int j = 0; j < lines.length; j++) {
                    canvas.drawText(lines[j], textStartX, cy + j * textPaint.getTextSize(), textPaint);
                }
            }
        }
    }

    public void setCurrentReviewStage(int stage) {
        currentReviewStage = stage;
        invalidate();
    }

    public void setRippleRadius(float radius) {
        rippleRadius = radius;
        invalidate();
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
        invalidate();
    }

    public void setTotalStages(int stages) {
        totalStages = stages;
        invalidate();
    }
}

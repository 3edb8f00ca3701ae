/*
 * Draws review stages as a horizontal row of dots joined by lines, with a status line below. The
 * status line reads a not-added message when the stage is -1, a congratulation when it equals
 * totalStages, and otherwise the 1-based stage number. Dots before the current stage are filled
 * green, the current one blue, and later ones are grey outlines. Each setter stores its value and
 * invalidates to repaint.
 */
package com.velsavia.learnenglish.reviewstage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ReviewStageView extends View {

    /**
     * Starts at 0, which draws no dots, until setTotalStages is called.
     */
    private int totalStages; // Total number of review stages
    /**
     * Starts at 0, the first stage; -1 means the word is in no stage, and totalStages means all
     * stages are done.
     */
    private int currentReviewStage; // Track the current review stage
    private Paint linePaint;
    private Paint completedDotPaint;
    private Paint futureDotPaint;
    private Paint currentDotPaint;
    private Paint ripplePaint;
    private Paint textPaint;
    private int horizontalPadding;
    private float rippleRadius = 0f;
    private ValueAnimator rippleAnimator;

    public ReviewStageView(Context context, AttributeSet attrs) {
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
        // A single stage has no spacing to share out.
        int stageSpacing = totalStages > 1 ? (width - 2 * horizontalPadding - 40) / (totalStages - 1) : 0;

        // Checked first, so for -1 only the message is drawn.
        if (currentReviewStage == -1) {
            String message = "Word not added to the learning stage";
            // Centred by halving the view width left after subtracting the measured text width.
            canvas.drawText(message, (width - textPaint.measureText(message)) / 2, height / 2, textPaint);
        } else {
            for (int i = 0; i < totalStages; i++) {
                // Dots run left to right, the first centre 20 px past the padding; e.g. width 540,
                // padding 0 and 6 stages give spacing (540 - 40) / 5 = 100, with centres at 20,
                // 120, up to 520.
                float cx = horizontalPadding + 20 + i * stageSpacing;
                float cy = height / 2f;

                if (i < currentReviewStage) {
                    canvas.drawCircle(cx, cy, 20, completedDotPaint);
                } else if (i == currentReviewStage) {
                    canvas.drawCircle(cx, cy, 20, currentDotPaint);
                    canvas.drawCircle(cx, cy, 20 + rippleRadius, ripplePaint);
                } else {
                    canvas.drawCircle(cx, cy, 20, futureDotPaint);
                }

                if (i < totalStages - 1) {
                    float nextCx = horizontalPadding + 20 + (i + 1) * stageSpacing;
                    // Spans from this dot's right edge to the next dot's left edge.
                    canvas.drawLine(cx + 20, cy, nextCx - 20, cy, linePaint);
                }
            }

            // Here every dot above was drawn as completed.
            if (currentReviewStage == totalStages) {
                String string = "Congratulations, you have mastered this word!";
                // The text baseline sits 60 px below the row of dots.
                canvas.drawText(string, (width - textPaint.measureText(string)) / 2, height / 2f + 60, textPaint);
            } else {
                // Shown 1-based, so stage 0 reads as Current Stage: 1.
                String currentStageText = "Current Stage: " + (currentReviewStage + 1);
                canvas.drawText(currentStageText, (width - textPaint.measureText(currentStageText)) / 2, height / 2f + 60, textPaint);
            }
        }
    }

    public void setCurrentReviewStage(int stage) {
        currentReviewStage = stage;

        invalidate();
    }

    public void setTotalStages(int stages) {
        totalStages = stages;
        invalidate();
    }
}

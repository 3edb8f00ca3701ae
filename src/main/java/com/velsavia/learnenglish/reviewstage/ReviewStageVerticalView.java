/*
 * Shows review stages as a vertical column of dots drawn by a child
 * ReviewStageVerticalViewDotLineDrawing, with an animated bird image beside the current stage's
 * dot. A repeating ValueAnimator feeds a ripple radius to the child. A Timer posts a frame change
 * to the UI thread every 100 ms, cycling bitmaps loaded from drawable resources. Both start at
 * construction, stop on detach and restart on attach. The bird's position repeats the child's
 * layout arithmetic, so the two must change together. Each setter passes its value to the child
 * and repaints, and setCurrentReviewStage also repositions the bird.
 */
package com.velsavia.learnenglish.reviewstage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class ReviewStageVerticalView extends FrameLayout {

    /**
     * Side of each scaled frame and of the image view in pixels; it is also used to place the
     * image left of, and centred on, the current dot.
     */
    private static final int GIF_IMAGE_SIZE = 200;
    private ReviewStageVerticalViewDotLineDrawing drawingView;
    private ImageView gifImageView;
    private Timer timer;
    private ValueAnimator rippleAnimator;
    private Context context;
    private String[] texts;
    /**
     * The default of 6 matches the child's default, and setTotalStages keeps both equal, which
     * updateGifPosition relies on.
     */
    private int totalStages = 6;
    /**
     * -1 means no current stage, so the bird stays hidden until a stage in range is set.
     */
    private int currentReviewStage = -1;

    /**
     * Index of the next frame to show; it wraps modulo the number of loaded frames.
     */
    private int frameIndex = 0;
    private List<Bitmap> gifFrames = new ArrayList<>();

    public ReviewStageVerticalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        drawingView = new ReviewStageVerticalViewDotLineDrawing(context, null);
        // Added first so the image view, added second, draws on top of it.
        addView(drawingView);

        // Initialize ImageView that shows the animation frames
        gifImageView = new ImageView(context);
        gifImageView.setVisibility(View.GONE);
        LayoutParams params = new LayoutParams(GIF_IMAGE_SIZE, GIF_IMAGE_SIZE);
        addView(gifImageView, params);

        // Start the ripple animation
        startRippleAnimation();
        // Initialize the GIF frames
        loadGifFrames();
        startFrameTimer();

        // Width and height are 0 before the first layout, so positioning waits for it; the
        // listener removes itself so it runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateGifPosition();
            }
        });
    }

    private void startFrameTimer() {
        timer = new Timer();
        // TimerTask runs on a background thread, so each tick posts the frame change to the UI
        // thread, where the ImageView may be touched.
        timer.scheduleAtFixedRate(new TimerTask() {
            private void refreshFrame() {
                showNextFrame();
            }
            @Override
            public void run() {
                post(() -> refreshFrame());
            }
        }, 0, 100); // Update every 100ms
    }

    /**
     * Restarts animation after a detach; on the first attach the constructor has already started
     * both, and the null check avoids a second timer.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            startFrameTimer();
        }
        if (rippleAnimator != null && !rippleAnimator.isStarted()) {
            rippleAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A cancelled Timer cannot be rescheduled, so it is nulled here and onAttachedToWindow
        // builds a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (rippleAnimator != null) {
            rippleAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Copies the animator's current value, between 0 and 15, into the child, which redraws on each
     * call.
     */
    private void updateRippleRadius(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        drawingView.setRippleRadius(value);
    }

    /**
     * Loads up to ten frames named green_bird_01 to green_bird_10 by resource-name lookup and
     * scales each to 200 by 200 pixels. Missing or undecodable frames are skipped, so gifFrames
     * may end up shorter or empty.
     */
    private void loadGifFrames() {
        for (int i = 1; i <= 10; i++) {
            String frameIndex = String.format(Locale.US, "%02d", i); // Generate formatted index
            String resourceName = "green_bird_" + frameIndex; // Construct resource name
            // getIdentifier returns 0 when no drawable of that name exists.
            int drawableId = getResources().getIdentifier(resourceName, "drawable", context.getPackageName());

            // Check if the resource exists and add it to gifFrames
            if (drawableId != 0) {
                // Decode and scale the bitmap
                Bitmap scaledBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
                if (scaledBitmap != null) {
                    scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, GIF_IMAGE_SIZE, GIF_IMAGE_SIZE, true);
                    gifFrames.add(scaledBitmap);
                    System.out.println("Loaded and scaled frame: " + resourceName);
                } else {
                    System.out.println("Failed to load frame: " + resourceName);
                }
            } else {
                System.out.println("Resource not found for index: " + frameIndex);
            }
        }
        System.out.println("Total frames loaded: " + gifFrames.size());
    }

    /**
     * The radius grows from 0 to 15 over 2 seconds, then restarts at 0 until cancelled.
     */
    private void startRippleAnimation() {
        rippleAnimator = ValueAnimator.ofFloat(0f, 15f);
        rippleAnimator.setDuration(2000);
        rippleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rippleAnimator.setRepeatMode(ValueAnimator.RESTART);
        rippleAnimator.addUpdateListener(this::updateRippleRadius);
        rippleAnimator.start();
    }

    private void showNextFrame() {
        // With no frames this does nothing, which also keeps the modulo below from dividing by
        // zero; with 10 frames the index runs 0 to 9 and back to 0.
        if (!gifFrames.isEmpty()) {
            Bitmap currentFrame = gifFrames.get(frameIndex);
            gifImageView.setImageBitmap(currentFrame);
            frameIndex = (frameIndex + 1) % gifFrames.size(); // Loop through frames
        }
    }

    /**
     * Mirrors the child's layout: padding 50, dot radius 20, spacing (height - 140) / (totalStages
     * - 1). For height 640 and 6 stages the spacing is 100, so stage 2 sits at y = 640 - 270 =
     * 370. The image top goes to 270, and its left edge 220 px left of the dot's left edge.
     */
    private void updateGifPosition() {
        // A stage outside 0 to totalStages - 1 hides the bird, including -1 and totalStages
        // itself.
        if (gifImageView == null || currentReviewStage < 0 || currentReviewStage >= totalStages) {
            if (gifImageView != null) {
                gifImageView.setVisibility(View.GONE);
            }
            return;
        }
        int width = getWidth();
        int height = getHeight();
        int stageSpacing = (height - 2 * 50 - 40) / (totalStages - 1);
        float textY = height - (50 + 20 + currentReviewStage * stageSpacing);
        float dotLeftX = width / 2f - 20;
        gifImageView.setX(dotLeftX -(GIF_IMAGE_SIZE+20));
        gifImageView.setY(textY-GIF_IMAGE_SIZE/2);
        int desiredSpaceOnLeft = 45;
        int desiredSpaceOnBottom = 0;
        // Insets the image by 45 px on the left within its box.
        gifImageView.setPadding(desiredSpaceOnLeft, 0 , 0, desiredSpaceOnBottom);
        gifImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Redraws the dots and repositions the bird.
     */
    public void setCurrentReviewStage(int stage) {
        currentReviewStage = stage;
        drawingView.setCurrentReviewStage(stage);
        // If this runs before the first layout, the sizes are 0, but the one-shot layout listener
        // repositions the bird once real sizes exist.
        updateGifPosition();
        invalidate();
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
        drawingView.setTexts(texts);
        invalidate();
    }

    /**
     * This view and the child both divide by totalStages - 1 when laying out stages.
     */
    public void setTotalStages(int totalStages) {
        this.totalStages = totalStages;
        drawingView.setTotalStages(totalStages);
        invalidate();
    }
}

package com.velsavia.learnenglish.reviewstage;

import android.content.res.Resources;
import android.graphics.Paint;

/**
 * The paints both review-stage views draw with: grey line, green completed dot, grey outlined
 * future dot, blue current dot with its light-blue ripple, and black caption text.
 */
final class ReviewStagePaints {
    final Paint line = new Paint();
    final Paint completedDot = new Paint();
    final Paint futureDot = new Paint();
    final Paint currentDot = new Paint();
    final Paint ripple = new Paint();
    final Paint text = new Paint();

    ReviewStagePaints(Resources resources) {
        line.setColor(resources.getColor(android.R.color.darker_gray));
        line.setStrokeWidth(5);

        completedDot.setColor(resources.getColor(android.R.color.holo_green_dark));
        completedDot.setStyle(Paint.Style.FILL);

        futureDot.setColor(resources.getColor(android.R.color.darker_gray));
        futureDot.setStyle(Paint.Style.STROKE);
        futureDot.setStrokeWidth(5);

        currentDot.setColor(resources.getColor(android.R.color.holo_blue_dark));
        currentDot.setStyle(Paint.Style.FILL);

        ripple.setColor(resources.getColor(android.R.color.holo_blue_light));
        ripple.setStyle(Paint.Style.STROKE);
        ripple.setStrokeWidth(5);

        text.setColor(resources.getColor(android.R.color.black));
        text.setTextSize(30);
    }
}

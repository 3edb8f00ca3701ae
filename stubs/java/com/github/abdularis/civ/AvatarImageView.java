/*
 * Stand-in for abdularis' AvatarImageView, which no served registry has: a round avatar that
 * shows either its image (state 0) or the given text, an initial, on the given background colour
 * (state 1).
 */
package com.github.abdularis.civ;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AvatarImageView extends AppCompatImageView {
    public static final int SHOW_IMAGE = 0;
    public static final int SHOW_INITIAL = 1;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int state = SHOW_IMAGE;

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setAvatarBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state != SHOW_INITIAL) {
            // The image is drawn as a plain image view draws it, not clipped; the library's
            // AvatarImageView crops it to a circle.
            super.onDraw(canvas);
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, backgroundPaint);
        textPaint.setTextSize(radius);
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }
}

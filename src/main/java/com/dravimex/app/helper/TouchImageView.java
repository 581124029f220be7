/*
 * Every touch goes first to a ScaleGestureDetector, whose onScale keeps scale between 1 and
 * MAX_SCALE and turns the allowed change into a scale around the pinch focus. One-finger moves
 * while zoomed become translations, and both paths go through applyZoom.
 */
package com.dravimex.app.helper;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView the user zooms with two fingers (1x to 4x) and pans with one while zoomed.
 */
public final class TouchImageView extends AppCompatImageView {
    public static final float MAX_SCALE = 4f;
    public float scale = 1f;
    public float lastX;
    public float lastY;
    public final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // factor is the step actually allowed: at scale 3.5 a pinch of 1.5 would reach
                // 5.25, which is clamped to 4, so factor is 4 / 3.5, about 1.14.
                float factor = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                Matrix change = new Matrix();
                change.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyZoom(change);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Pans only when zoomed and no pinch is running, so two-finger moves aren't also read as
        // drags.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scale > 1f && !scaleDetector.isInProgress()) {
            Matrix change = new Matrix();
            change.postTranslate(event.getX() - lastX, event.getY() - lastY);
            applyZoom(change);
        }
        // Updated on every event, DOWN included, so the first MOVE measures from where the finger
        // landed.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** Applies a zoom or pan step on top of the current image matrix; back at 1x the image fits again. */
    public void applyZoom(Matrix change) {
        // At 1x the step is dropped and FIT_CENTER recomputes the fit, so any pan offset is
        // discarded.
        if (scale <= 1f) {
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        Matrix current = new Matrix(getImageMatrix());
        setScaleType(ScaleType.MATRIX);
        current.postConcat(change);
        setImageMatrix(current);
    }
}

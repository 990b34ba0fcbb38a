/*
 * Clips the image's drawing to a circle centred in the view, whose diameter is the shorter side;
 * for example, a 120x80 view gives radius 40 at (60, 40). Only what super.onDraw paints is
 * clipped.
 */
package com.soltavex.goodfix.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * ImageView drawn inside a circle (user head).
 */
public class RoundImageView extends android.support.v7.widget.AppCompatImageView {
    Path path = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore keep the circular clip from affecting anything drawn after this view's
        // content.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}

/*
 * Clips the drawn image to a rounded rectangle the size of the view, so the corners follow the
 * view's current width and height on every draw.
 */
package com.garsatec.tzj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose content is clipped to rounded corners.
 */
public class RadiuImageView extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RadiuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp corners.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Path and rect are reused fields, so each draw resets and rebuilds them from the current
        // size instead of allocating new ones.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}

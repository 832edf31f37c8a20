package com.dorrivex.baselibrary.widget.polygonImageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 多边形 ImageView: clips its content to a regular hexagon (pointy top) that fits the view.
 */
public class PolygonImageView extends AppCompatImageView {

    private static final int VERTICES = 6;

    /** Regular polygon, first vertex straight above the centre, turned by the spec's rotation. */
    private static final PolygonShape REGULAR = spec -> {
        Path path = new Path();
        float radius = spec.getDiameter() / 2;
        for (int i = 0; i < spec.getNumVertex(); i++) {
            double angle = Math.toRadians(spec.getRotation() - 90 + 360.0 * i / spec.getNumVertex());
            float x = spec.getCenterX() + (float) (radius * Math.cos(angle));
            float y = spec.getCenterY() + (float) (radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    };

    private Path path = new Path();

    public PolygonImageView(Context context) {
        super(context);
    }

    public PolygonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path = REGULAR.getPolygonPath(new PolygonShapeSpec(w / 2f, h / 2f, Math.min(w, h), VERTICES, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}

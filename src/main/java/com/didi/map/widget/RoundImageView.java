package com.didi.map.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.didi.hawaii.utils.DisplayUtils;

public class RoundImageView extends AppCompatImageView {

    /**
     * Corner radius in pixels, 4dp by default. getContext() works here because field initializers
     * run after the super constructor has stored the context.
     */
    public float radius = DisplayUtils.dip2px(getContext(), 4.0f);

    @Nullable
    public Path roundPath = null;

    /**
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public RoundImageView(Context context) {
        super(context);
    }

    /**
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param context  The Context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle An attribute in the current theme that contains a
     *                 reference to a style resource that supplies default values for
     *                 the view. Can be 0 to not look for defaults.
     */
    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is built from the measured size at the first draw and reused until a size
        // change or setRadiusAndInvalidate clears it.
        if (roundPath == null) {
            roundPath = new Path();
            roundPath.addRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius, radius, Path.Direction.CW);
        }
        // Clipping has to come before super.onDraw, or the image is drawn with square corners.
        canvas.clipPath(roundPath);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        roundPath = null;
    }

    public void setRadius(float radius) {
        setRadiusAndInvalidate(radius, true);
    }

    /**
     * With invalidate false, the new radius shows only on the next redraw.
     */
    public void setRadiusAndInvalidate(float radius, boolean invalidate) {
        this.radius = radius;
        // Rebuild the clip path with the new radius on the next draw
        roundPath = null;
        if (invalidate) {
            invalidate();
        }
    }
}

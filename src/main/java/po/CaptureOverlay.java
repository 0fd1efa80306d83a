/*
 * Holds drawing and animation state for an overlay tied to a CaptureExtendActivity: an
 * anti-aliased, round-capped paint sized to screen density, an animating flag with its start time,
 * and show and hide flags. startAnimation and stopAnimation toggle that state, and updateShow sets
 * pendingShow from its argument and a check on the activity.
 */
package po;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

public class CaptureOverlay {

    public static final float cornerRatio = 0.5f;

    public final CaptureExtendActivity activity;
    public final Paint paint;
    public final float strokeWidth;
    public final float density;

    public boolean animating;
    public boolean pendingShow;
    public long startTimeMillis;

    public boolean hidden;

    public CaptureOverlay(CaptureExtendActivity activity) {
        this.activity = activity;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        density = getActivity().getResources().getDisplayMetrics().density;

        // One density-scaled pixel plus 0.5: density 2 gives 2.5, density 3 gives 3.5.
        strokeWidth = density * 1f + 0.5f;
        paint.setStrokeWidth(strokeWidth);
    }

    public final Context getActivity() {
        return activity;
    }


    public void startAnimation(boolean stop) {
        // Starts only when the argument is true and no animation is running, so a repeat call
        // keeps the first start time.
        if (stop && !animating) {
            animating = true;
            startTimeMillis = System.currentTimeMillis();

        }
    }

    public void stopAnimation() {
        if (animating) {
            animating = false;
            startTimeMillis = 0;
        }
    }

    public void updateShow(boolean show) {
        // pendingShow is set only when show is true and activity.w2().p() returns false; any other
        // case clears both pendingShow and hidden.
        if (show && !activity.w2().p()) {
            pendingShow = true;
        } else {
            pendingShow = false;
            hidden = false;
        }
    }

    public final void drawFrame(Canvas canvas, long now) {

    }

    public void draw(Canvas canvas) {

    }

    public void reset() {

    }
}

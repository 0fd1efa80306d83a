package app.animation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {

    // lookup values
    public final float[] values;

    // step between each value
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values. Five values give a step of 0.25, so input 0.6 lands at index
        // 2, starts at 0.5, and blends 0.4 toward values[3].
        this.step = 1.f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {

        // clamp on the edges
        if (input >= 1.f) return 1.f;
        // At the edges this returns exactly 0 and 1, not the first and last values.
        if (input <= 0.f) return 0.f;

        // find left index
        int index = Math.min((int) (input * (values.length - 1)), values.length - 2);

        // start of the segment
        final float start = index * step;

        // interpolate result
        final float interpolation = (input - start) / step;
        return values[index] + interpolation * (values[index + 1] - values[index]);
    }
}

/*
 * Holds one immutable bundle of animation settings: two interpolators, scale, a frame array,
 * offset, pivot, in and out durations, repeat count and delay, all set once by the constructor.
 */
package app.animation;

import android.view.animation.Interpolator;

public class AnimationSpec {
    public final int[] frames;
    public final float scale;
    public final float startOffset;
    public final Interpolator alphaInterpolator;
    public final Interpolator interpolator;
    public final int outDuration;
    public final int inDuration;
    public final int delay;
    public final float pivot;
    public final int repeatCount;

    public AnimationSpec(Interpolator interpolator, Interpolator alphaInterpolator, float scale, int[] frames, float startOffset, float pivot, int inDuration, int outDuration, int repeatCount, int delay) {
        this.interpolator = interpolator;
        this.alphaInterpolator = alphaInterpolator;
        this.scale = scale;
        // The array is kept by reference, so later changes the caller makes to it show through
        // frames even though the field is final.
        this.frames = frames;
        this.startOffset = startOffset;
        this.pivot = pivot;
        this.inDuration = inDuration;
        this.outDuration = outDuration;
        this.repeatCount = repeatCount;
        this.delay = delay;
    }
}

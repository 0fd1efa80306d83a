/*
 * Tracks an animator's lifecycle in two public flags, running and cancelled, so owners can ask
 * isActive. Subclasses put end logic in onEnd and must call super when overriding start or cancel.
 */
package app.animation;

import android.animation.Animator;

import androidx.annotation.CallSuper;

public abstract class AnimationListener implements Animator.AnimatorListener {

    public boolean running = false;
    public boolean cancelled = false;

    @Override
    public final void onAnimationEnd(Animator animator) {
        onEnd(animator);
        // Cleared only after onEnd returns, so onEnd still sees running as true.
        running = false;
    }

    @Override public void onAnimationRepeat(Animator animator) {}

    @Override
    @CallSuper
    public void onAnimationStart(Animator animator) {
        this.running = true;
        this.cancelled = false;
    }

    @Override
    @CallSuper
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    // hook run on every end, cancelled or not, before running is cleared
    public void onEnd(Animator animator) {}

    public boolean isActive() {
        return running && !cancelled;
    }
}

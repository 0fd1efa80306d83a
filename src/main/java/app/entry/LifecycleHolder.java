/*
 * Gives code outside an Activity or Fragment its own Lifecycle, which is at CREATED once built and
 * ends when destroy() sends ON_DESTROY.
 */
package app.entry;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleHolder implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry;
    public LifecycleHolder() {
        lifecycleRegistry = new LifecycleRegistry(this);
        // LifecycleRegistry replays past events to observers added later, so anything added after
        // construction still receives ON_CREATE.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void destroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void create() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }
}

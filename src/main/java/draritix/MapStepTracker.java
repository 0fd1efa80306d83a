/*
 * Measures how long each map start-up step takes and hands each duration once to a registered
 * listener. reportStep marks a step in a bit set the first time it is reported, computes elapsed
 * milliseconds from a base time and calls StepListener.onStep. The init step stores the moment it
 * fires, which every later step then uses as its base, so init must be reported before the others.
 */
package draritix;

import android.text.TextUtils;

import java.util.BitSet;

public class MapStepTracker {

    public static MapStepTracker instance;
    public StepListener listener;
    public long startTime = -1L;
    public long lastStepTime = -1L;
    /**
     * Indexed by step number; bits 1 to 5 are used, and the set grows if a larger number is
     * passed.
     */
    public BitSet reportedSteps = new BitSet(8);

    public static final int STEP_INIT = 1;
    public static final int STEP_FIRST_TILE = 2;
    public static final int STEP_MYLOCATION = 3;
    public static final int STEP_START_FILL = 4;
    public static final int STEP_PIN_SHOW = 5;

    public static final String KEY_INIT = "key_map_init";
    public static final String KEY_FIRST_TILE_RENDERING = "key_map_first_tile_rending";
    public static final String KEY_MYLOCATION_SHOW = "key_map_mylocation_show";
    public static final String keyStartFill = "key_map_start_fill";
    public static final String KEY_PIN_SHOW = "key_map_pin_show";

    /**
     * Creates the tracker lazily on first call, with no locking.
     */
    public static MapStepTracker getInstance() {
        if (instance == null) {
            instance = new MapStepTracker();
        }
        return instance;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setListener(StepListener listener) {
        this.listener = listener;
    }

    /**
     * Only the reported marks are cleared; startTime and lastStepTime keep their values, so after
     * reset a later step can report again measured from the previous init moment until init is
     * reported anew.
     */
    public void reset() {
        reportedSteps.clear();
    }

    /**
     * Reports each step once. The init step is measured from the start time,
     * later steps from the moment the init step was reported.
     */
    public void reportStep(int step) {
        // With no listener nothing is marked, so a step reported before setListener can still be
        // reported later.
        if(!reportedSteps.get(step) && listener != null) {
            // The bit is set before the init check below, so a later step that arrives before init
            // returns with its bit set and is not reported again until reset.
            reportedSteps.set(step);
            long lastTime = 0;
            String key = "";
            switch (step) {
                case STEP_INIT:
                    // Example: startTime 1000 and init reported at 1500 give onStep(1, KEY_INIT,
                    // 500); if setStartTime was never called the base is -1 and the duration is
                    // now + 1.
                    lastTime = startTime;
                    key = KEY_INIT;
                    lastStepTime = System.currentTimeMillis();
                    break;
                case STEP_FIRST_TILE:
                    // Example: with init at 1500, the first tile at 1800 gives 300 and a pin shown
                    // at 2100 gives 600, both measured from init.
                    lastTime = lastStepTime;
                    if(lastTime == -1) {
                        return;
                    }
                    key = KEY_FIRST_TILE_RENDERING;
                    break;
                case STEP_MYLOCATION:
                    lastTime = lastStepTime;
                    if(lastTime == -1) {
                        return;
                    }
                    key = KEY_MYLOCATION_SHOW;
                    break;
                case STEP_START_FILL:
                    lastTime = lastStepTime;
                    if(lastTime == -1) {
                        return;
                    }
                    key = keyStartFill;
                    break;
                case STEP_PIN_SHOW:
                    lastTime = lastStepTime;
                    if(lastTime == -1) {
                        return;
                    }
                    key = KEY_PIN_SHOW;
                    break;
            }
            // A step number outside the cases leaves key empty, so no callback is made, though its
            // bit is still set.
            if(!TextUtils.isEmpty(key)) {
                listener.onStep(step, key, System.currentTimeMillis() - lastTime);
            }
        }
    }

    public interface StepListener {
        void onStep(int step, String stepKey, long time);
    }
}

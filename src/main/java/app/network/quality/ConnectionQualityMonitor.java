/*
 * Turns observed transfers (bytes over milliseconds) into a smoothed kbps estimate, maps it to a
 * ConnectionQuality band and tells registered listeners when the current band changes. A change is
 * not reported at once: addSample first records a candidate band, which must persist over further
 * samples and also clear the hysteresis margins in isSwitchNeeded before it becomes current.
 * Sample handling and listener registration are synchronized on the monitor, and one shared
 * instance is reachable through getInstance.
 */
package app.network.quality;

import connectionclass.ConnectionQuality;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 连接质量监听--基于[connectionclass]
 */

public class ConnectionQualityMonitor {
    public static final int BITS_PER_BYTE = 8;
    public static final long STABLE_SAMPLE_COUNT = 20;
    public static final double SMOOTHING_FACTOR = 0.05d;
    public static final int GOOD_KBPS = 2000;
    public static final int MODERATE_KBPS = 550;
    public static final int POOR_KBPS = 150;
    /**
     * Counter value, compared as a double, that a candidate must reach before it may become
     * current.
     */
    public static final double HYSTERESIS_RATIO = 5.0d;
    /**
     * Leaving a band needs the estimate below 80% of its lower bound or above 125% of its upper
     * bound.
     */
    public static final double DOWN_THRESHOLD_FACTOR = 0.8d;
    public static final double UP_THRESHOLD_FACTOR = 1.25d;
    public static final long MIN_SAMPLE_KBPS = 10;
    public BandwidthEstimator estimator;
    public AtomicReference<ConnectionQuality> currentQuality;
    /**
     * True while a candidate band differs from the current one and is being counted.
     */
    public volatile boolean switching;
    public AtomicReference<ConnectionQuality> candidateQuality;
    public int stableCount;
    public ArrayList<QualityListener> listeners;

    public ConnectionQualityMonitor() {
        estimator = new BandwidthEstimator(SMOOTHING_FACTOR);
        switching = false;
        currentQuality = new AtomicReference<>(ConnectionQuality.UNKNOWN);
        listeners = new ArrayList<>();
    }

    /**
     * 根据带宽判断连接质量
     *
     * @return 对应的连接质量
     */
    public final ConnectionQuality qualityFromKbps(double kbps) {
        // Negative covers the estimator's -1 value; bands are half-open, so exactly 150 is
        // MODERATE.
        if (kbps < 0) {
            return ConnectionQuality.UNKNOWN;
        } else if (kbps < POOR_KBPS) {
            return ConnectionQuality.POOR;
        } else if (kbps < MODERATE_KBPS) {
            return ConnectionQuality.MODERATE;
        } else if (kbps < GOOD_KBPS) {
            return ConnectionQuality.GOOD;
        } else {
            return ConnectionQuality.EXCELLENT;
        }
    }

    public synchronized ConnectionQuality qualityFromEstimate() {
        return estimator == null ? ConnectionQuality.UNKNOWN : qualityFromKbps(estimator.getEstimatedKbps());
    }


    public synchronized void addSample(long transferredBytes, long elapsedMs) {
        if (elapsedMs == 0) {
            return;
        }
        // Example: 50,000 bytes in 200 ms is 250 bytes/ms, times 8 gives 2000 kbps, since bits per
        // millisecond equal kilobits per second.
        double bandwidthInKbps = (transferredBytes * 1.0d / elapsedMs) * BITS_PER_BYTE;

        // Samples under 10 kbps are dropped, so they neither move the estimate nor advance
        // stableCount.
        if (bandwidthInKbps < MIN_SAMPLE_KBPS) {
            return;
        }

        estimator.addSample(bandwidthInKbps);

        // 候选质量需连续保持若干次采样后才切换
        if (switching) {
            stableCount++;
            // stableCount restarts at 1, so after a reset or a switch a new candidate needs four
            // further samples, while the very first one needs five because the field starts at 0.
            if (qualityFromEstimate() != candidateQuality.get()) {
                switching = false;
                stableCount = 1;
            }

            // A stable candidate is applied only if the estimate also clears the margin; otherwise
            // counting goes on and the check repeats on each later sample.
            if (stableCount >= HYSTERESIS_RATIO && isSwitchNeeded()) {
                switching = false;
                stableCount = 1;
                currentQuality.set(candidateQuality.get());
                notifyListeners();
            }
        } else if (currentQuality.get() != qualityFromEstimate()) {
            switching = true;
            // The candidate is stored in a new reference, and stableCount is left as it is.
            candidateQuality = new AtomicReference<>(qualityFromEstimate());
        }

    }

    /**
     * 判断是否需要切换
     *
     * @return 是否切换
     */
    public final boolean isSwitchNeeded() {
        if (estimator == null) {
            return false;
        }

        double higherChangeBandwidth = POOR_KBPS;
        double lowerChangeBandwidth;
        switch (currentQuality.get()) {
            case POOR:
                lowerChangeBandwidth = 0;
                break;
            case MODERATE:
                higherChangeBandwidth = MODERATE_KBPS;
                lowerChangeBandwidth = POOR_KBPS;
                break;
            case GOOD:
                lowerChangeBandwidth = MODERATE_KBPS;
                higherChangeBandwidth = GOOD_KBPS;
                break;
            case EXCELLENT:
                higherChangeBandwidth = Float.MAX_VALUE;
                lowerChangeBandwidth = GOOD_KBPS;
                break;
            // UNKNOWN, the start and reset state, has no margins, so any stable candidate is
            // taken.
            default:
                return true;
        }

        double cur = estimator.getEstimatedKbps();
        // Example for GOOD (550 to 2000): moving up needs more than 2500 kbps and moving down less
        // than 440 kbps, while values in between keep GOOD.
        if (cur > higherChangeBandwidth) {
            if (cur > higherChangeBandwidth * UP_THRESHOLD_FACTOR) {
                return true;
            }
        } else if (cur < lowerChangeBandwidth * DOWN_THRESHOLD_FACTOR) {
            return true;
        }
        return false;
    }


    public synchronized double getEstimatedKbps() {
        return estimator == null ? -1 : estimator.getEstimatedKbps();
    }


    /**
     * Returns the band current at registration, so the caller can start from it without waiting
     * for a change.
     */
    public synchronized ConnectionQuality addListener(QualityListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return currentQuality.get();
    }

    public synchronized void removeListener(QualityListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }


    /**
     * Only the estimator and the current band are cleared; switching, candidate and stableCount
     * keep their values and no listener is notified.
     */
    public void reset() {
        if (estimator != null) {
            estimator.reset();
        }
        currentQuality.set(ConnectionQuality.UNKNOWN);
    }


    /**
     * Called from addSample under the monitor lock, and each listener receives the band just set.
     */
    public final void notifyListeners() {
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onQualityChanged(currentQuality.get());
        }
    }

    /**
     * The nested holder class builds the instance on first use through JVM class initialization.
     */
    public static ConnectionQualityMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static final ConnectionQualityMonitor INSTANCE = new ConnectionQualityMonitor();
    }

    public interface QualityListener {

        void onQualityChanged(ConnectionQuality bandwidthState);
    }
}

/*
 * Keeps a running bandwidth estimate in kbps by averaging samples in the log domain, so one burst
 * or stall moves it less than a plain mean would. Early samples are weighted by their count, then
 * a fixed exponential decay takes over, and -1 marks that no estimate exists yet.
 */
package app.network.quality;

/**
 * 带宽估计器
 */

public class BandwidthEstimator {
    public final double smoothing;
    public final int switchOverCount;
    public double estimateKbps;
    public int sampleCount;

    public BandwidthEstimator(double smoothing) {
        this.estimateKbps = -1.0d;
        this.sampleCount = 0;
        this.smoothing = smoothing;
        // With smoothing 0.05 this is 20, and zero smoothing keeps the count-weighted branch
        // forever.
        this.switchOverCount = smoothing == 0.0d ? Integer.MAX_VALUE : (int) Math.ceil(1.0d / smoothing);
    }

    public double getEstimatedKbps() {
        return this.estimateKbps;
    }

    /**
     * 在对数域做指数滑动平均；样本较少时按样本数加权
     */
    public void addSample(double sampleKbps) {
        double weight;
        double decay = 1.0d - this.smoothing;
        if (this.sampleCount > this.switchOverCount) {
            this.estimateKbps = Math.exp((Math.log(this.estimateKbps) * decay) + (Math.log(sampleKbps) * this.smoothing));
        } else if (this.sampleCount > 0) {
            // Example: with decay 0.95 and one prior sample, weight = 0.95 / 2 = 0.475, so the new
            // sample gets 0.525.
            weight = (this.sampleCount * decay) / (this.sampleCount + 1.0d);
            this.estimateKbps = Math.exp((weight * Math.log(this.estimateKbps)) + ((1.0d - weight) * Math.log(sampleKbps)));
        } else {
            this.estimateKbps = sampleKbps;
        }
        this.sampleCount++;
    }

    public void reset() {
        this.estimateKbps = -1.0d;
        this.sampleCount = 0;
    }
}

/*
 * A plain holder filled through setters as a resource passes through the disk and http steps.
 */
package chain;

/**
 * Where a web resource came from and how long each cache step took.
 */
public class LoadRecord {
    /**
     * -1 means the step has not reported yet and is kept apart from any hit value a step stores;
     * the times start at 0 ms.
     */
    public int diskHit = -1;
    public long diskTime;
    public long diskPutTime;
    public int httpHit = -1;
    public long httpTime;

    public void setDiskHit(int hit) {
        diskHit = hit;
    }

    public void setDiskTime(long ms) {
        diskTime = ms;
    }

    public void setDiskPutTime(long ms) {
        diskPutTime = ms;
    }

    public void setHttpHit(int hit) {
        httpHit = hit;
    }

    public void setHttpTime(long ms) {
        httpTime = ms;
    }
}

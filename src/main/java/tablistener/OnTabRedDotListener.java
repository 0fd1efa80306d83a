/*
 * Callback reporting a tab's request id with its new red-dot count.
 */
package tablistener;

public interface OnTabRedDotListener {
    void onRedDotChanged(int tabRequestId, int redDotNum);
}

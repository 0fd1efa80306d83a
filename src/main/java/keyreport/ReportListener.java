/*
 * Callback with two no-argument outcomes, success or failure, for a report attempt.
 */
package keyreport;

public interface ReportListener {

    void onReportSuccess();

    void onReportFailure();

}

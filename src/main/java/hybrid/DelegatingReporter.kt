/*
 * Implements Reporter by forwarding each of its four calls to the wrapped delegate, passing
 * arguments and results through unchanged and keeping no state of its own.
 */
package hybrid

class DelegatingReporter(private val delegate: Reporter) : Reporter {
    override fun setReport(report: Boolean) {
        delegate.setReport(report)
    }

    override fun setAllowReporting(allowReporting: Boolean) {
        delegate.setAllowReporting(allowReporting)
    }

    override fun setReportEnabled(report: Boolean) {
        delegate.setReportEnabled(report)
    }

    override fun getTag(): Any? {
        return delegate.getTag()
    }
}

/*
 * Three Boolean report switches for a page, with tagging inherited from Taggable.
 */
package hybrid

import wa.Taggable

/**
 * Switches of a web page's reporting.
 */
interface Reporter : Taggable {
    fun setReport(report: Boolean)
    fun setAllowReporting(allowReporting: Boolean)
    fun setReportEnabled(report: Boolean)
}

/*
 * onPageLoading gets no view; onPageLoaded gets the HybridView that finished.
 */
package delegate

import ra.HybridView

/**
 * Told how the page is loading.
 */
interface WebDelegate {
    fun onPageLoading()
    fun onPageLoaded(view: HybridView)
}

/*
 * Tears down web views before they are dropped. Both entry points share one step that pauses page
 * audio and video through injected script, clears focus and detaches the view from its parent and
 * children, then destroy or release the view. They return true only when a view was given.
 */
package app.hybrid.util

import android.view.ViewGroup
import android.webkit.WebView
import com.didi.onehybrid.container.FusionWebView

class WebViewReleaser {
    companion object {
        @JvmStatic
        fun destroyWebView(view: WebView?): Boolean {
            // A null view is left untouched and yields false.
            return view?.let {
                pauseMediaAndDetach(it)
                it.destroy()
                true
            } ?: false
        }

        @JvmStatic
        fun destroyFusionWebView(view: FusionWebView?): Boolean {
            return view?.let {
                pauseMediaAndDetach(it)
                it.release()
                // This return exits destroyFusionWebView itself rather than only the let block,
                // giving the same true result.
                return true
            } ?: false
        }

        private fun pauseMediaAndDetach(view: WebView) {
            // Pause every audio and video element on the page
            view.loadUrl(
                    "javascript:(" +
                            "function(){" +
                            "Array.prototype.slice.call(document.getElementsByTagName('audio'))" +
                            ".concat(" +
                            "Array.prototype.slice.call(document.getElementsByTagName('video'))" +
                            ").forEach(function(av){" +
                            "try{av.pause();}catch(e){console.log(e.stack);}" +
                            "});" +
                            "})();"
            )

            view.clearFocus()
            (view.parent as? ViewGroup)?.removeView(view)
            view.removeAllViews()
        }
    }
}

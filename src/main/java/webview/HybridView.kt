package webview

/** The hybrid web view under its other names. */
typealias HybridView = ra.HybridView

typealias WebView = ra.HybridView

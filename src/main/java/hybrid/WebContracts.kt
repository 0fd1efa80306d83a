/*
 * Contracts that let shared code read a failed load's code and description, or a renderer's exit,
 * and answer JS dialogs without depending on one web view; each extends Callback.
 */
package hybrid

/** Why a web resource failed to load. */
interface WebResourceError : Callback {
    fun getErrorCode(): Int
    fun getDescription(): CharSequence?
}

/** The answer a page waits for after a JS alert or confirm. */
interface JsResult : Callback {
    fun confirm()
    fun cancel()
}

/** The answer a page waits for after a JS prompt. */
interface JsPromptResult : JsResult {
    /**
     * Confirms the prompt with the given text as its answer.
     */
    fun confirm(result: String?)
}

/** Why a web view's renderer went away. */
interface RenderProcessGoneDetail : Callback {
    fun didCrash(): Boolean
    fun rendererPriorityAtExit(): Int
}

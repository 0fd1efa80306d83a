package wa

/**
 * Every WebResponse member forwards to delegate unless overridden in this class.
 */
class WebResponseWrapper(
  private val delegate: WebResponse
) : WebResponse by delegate

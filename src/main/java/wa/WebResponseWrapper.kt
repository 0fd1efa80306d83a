/*
 * Forwards every WebResponse call unchanged to the wrapped delegate, overriding nothing.
 */
package wa

import hybrid.WebResponse

class WebResponseWrapper(
  private val delegate: WebResponse
) : WebResponse by delegate

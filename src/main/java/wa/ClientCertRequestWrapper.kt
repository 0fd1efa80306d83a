/*
 * Forwards every ClientCertRequest call to delegate; the context parameter is not kept.
 */
package wa

import android.content.Context
import hybrid.ClientCertRequest

class ClientCertRequestWrapper(
  private val delegate: ClientCertRequest,
  context: Context
) : ClientCertRequest by delegate

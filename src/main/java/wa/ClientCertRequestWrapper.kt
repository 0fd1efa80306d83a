package wa

import android.content.Context
import hybrid.ClientCertRequest2

/**
 * Context is a plain constructor parameter and is not kept as a property.
 */
class ClientCertRequestWrapper(
  private val delegate: ClientCertRequest2,
  context: Context
) : ClientCertRequest2 by delegate

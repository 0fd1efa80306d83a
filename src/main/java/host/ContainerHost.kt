/*
 * Groups the host-side interface that address containers such as CommuteContainer call for their
 * activity and address parameters.
 */
package host

import android.app.Activity
import com.sdk.poibase.AddressParam

/**
 * Hosts the address containers.
 */
interface ContainerHost {

    /**
     * The activity that shows a container, and the address request it serves.
     */
    interface HostActivity {
        fun getActivity(): Activity
        fun getAddressParam(): AddressParam<*, *>
    }
}

/*
 * Works with several routes by long id: it lists all ids, handles a click on a line at an index,
 * and reports changes through the Callback set with setOnMultiRouteCallback.
 */
package aa;

import java.util.List;

public interface MultiRouteController {

    void setOnMultiRouteCallback(Callback callback);

    List<Long> getAllRouteIds();

    void clickMapLine(long routeId, int index);

    interface Callback {
        void onChanged();
    }
}

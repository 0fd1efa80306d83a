/*
 * Describes one order for the app: its start and selected POIs, a POI list, identifiers, title,
 * seat count, rating and many yes/no states. It extends the SDK's chat-order and serving-order
 * views, so a single implementation serves both, and it redeclares getProductId and getBusinessId
 * from them.
 */
package app.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

public interface OrderInfoProvider extends IMServiceProvider.ChatOrder, OrderServiceProvider.ServingOrder {
   /**
    * FLAG_DEFAULT equals FLAG_YES, so an unset flag counts as yes.
    */
   int FLAG_YES = 1;
   int FLAG_NO = 0;
   int FLAG_DEFAULT = 1;

   MapServiceProvider.Poi getStartPoi();

   @Override
   int getProductId();

   String getOrderId();

   boolean isReady();

   boolean isVisible();

   String getTitle();

   List<MapServiceProvider.Poi> getPoiList();

   boolean isDiscounted();

   @Override
   int getBusinessId();

   int getSeatCount();

   boolean isPriority();

   boolean isInsured();

   boolean isRefundable();

   String getTripLabel();

   boolean isReserved();

   int getRating();

   boolean isPrepaid();

   boolean isDispatched();

   boolean isCompleted();

   boolean isExpired();

   boolean isShared();

   boolean isPaid();

   MapServiceProvider.Poi getSelectedPoi();

   boolean isMultiCity();

   boolean isEnabled();

   boolean isAvailable();

   boolean isCancelable();

   boolean isOpen();

   boolean isLoading();

   boolean isConfirmed();
}

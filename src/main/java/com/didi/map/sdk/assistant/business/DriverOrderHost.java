/*
 * Contract through which a host exposes the current driver, city, order, destination point and
 * location, and accepts requests to query order status, toggle navigation and order listening, or
 * refresh.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public interface DriverOrderHost {

    String getDriverId();

    String getCityId();

    String getOrderId();

    String getOrderTitle();

    RpcPoiBaseInfo getPoiInfo();

    Latlng getLocation();

    void requestOrderStatus(boolean exit, order.OrderStatus localOrderStatus);

    void setNavigating( boolean navigating);

    void setOrderListening(boolean shouldListen);

    void refresh();
}

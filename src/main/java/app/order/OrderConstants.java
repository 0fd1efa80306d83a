/*
 * Groups the string names used for order-related actions and for data keys, nested as
 * Order.Actions and Order.Keys so that callers refer to them by path.
 */
package app.order;

public interface OrderConstants {
    interface Order {
        /**
         * All action values are lowercase snake_case except ACTION_GET_PAYMENT, whose value
         * matches its constant name.
         */
        interface Actions {
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
            String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            String ACTION_ORDER_CHANGE_ROUTE = "action_order_change_route";
            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
            String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
            String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";
        }

        /**
         * Key values are mostly snake_case, but KEY_IS_ORDER_PRE_FINISHED uses camelCase, so the
         * exact string must be matched when reading or writing.
         */
        interface Keys {
            String KEY_IM_PRODUCT_ID = "im_product_id";
            String KEY_IS_ORDER_PRE_FINISHED = "isOrderPreFinished";
            String KEY_O_STATE = "o_state";
            String KEY_ORDER_BUSINESS_ID = "order_business_id";
            String KEY_ORDER_PASSENGER_ID = "order_passenger_id";
            String KEY_PARAMS_DATA = "params_data";
            String KEY_PARAMS_OID = "params_oid";
            String KEY_PARAMS_PAY_STATUS = "params_pay_status";
            String KEY_PARAMS_TRAVEL_ID = "params_travel_id";
        }
    }
}

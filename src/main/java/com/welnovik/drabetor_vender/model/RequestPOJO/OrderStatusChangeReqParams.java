/*
 * Wraps a list of order status changes under the key "orders", so it serializes as
 * {"orders":[...]}.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderStatusChangeReqParams {

    /**
     * The field starts null, so an instance made with the empty constructor and no setOrders call
     * produces JSON with no "orders" key.
     */
    @SerializedName("orders")
    @Expose
    private List<OrderStatusChangeReqParams_Order> orders = null;

    public List<OrderStatusChangeReqParams_Order> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderStatusChangeReqParams_Order> orders) {
        this.orders = orders;
    }

    public OrderStatusChangeReqParams(List<OrderStatusChangeReqParams_Order> orders) {
        this.orders = orders;
    }

    public OrderStatusChangeReqParams(){

    }
}

/*
 * Wraps the Table array of an order detail response as a list of OrderDetail_ResParams_Table rows.
 * getTable returns null when the key is absent, and the stored list is the one passed in, not a
 * copy.
 */
package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetail_ResParams_Data {

    @SerializedName("Table")
    @Expose
    private List<OrderDetail_ResParams_Table> table = null;

    public List<OrderDetail_ResParams_Table> getTable() {
        return table;
    }

    public void setTable(List<OrderDetail_ResParams_Table> table) {
        this.table = table;
    }

    public OrderDetail_ResParams_Data(List<OrderDetail_ResParams_Table> table) {
        this.table = table;
    }

    public OrderDetail_ResParams_Data() {
    }

}

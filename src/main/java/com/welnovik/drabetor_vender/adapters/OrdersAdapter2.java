/*
 * Fills each row of one driver's paged order list. The base class handles paging, the loading
 * footer and view creation, while bind writes the order's values into the row through show, which
 * shows a dash for a null value.
 */
package com.welnovik.drabetor_vender.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.adapter.PagedOrdersAdapter;
import com.welnovik.drabetor_vender.model.DriverViewOrdersModel;

import java.util.ArrayList;

/** The orders of one driver (DriverViewOrdersActivity). */
public class OrdersAdapter2 extends PagedOrdersAdapter<DriverViewOrdersModel> {
    public OrdersAdapter2(Context context, RecyclerView recyclerView, ArrayList<DriverViewOrdersModel> orders) {
        super(context, recyclerView, orders);
    }

    @Override
    protected void bind(View row, DriverViewOrdersModel order) {
        // Uses the same row ids as the completed-orders list, minus the driver text, which this
        // bind leaves as the layout has it.
        show(row, R.id.text_row_order_no, order.getLoadInquiryNo());
        show(row, R.id.text_row_order_route, order.getInquirySourceCity() + " - " + order.getInquiryDestinationCity());
        show(row, R.id.text_row_order_date, order.getMovedate());
        show(row, R.id.text_row_order_amount, order.getCurrencycode() + " " + order.getAmount());
        show(row, R.id.text_row_order_status, order.getStatusdesc());
        show(row, R.id.text_row_order_truck_type, order.getTrucktype() + " " + order.getTruckTypeSubcategory());
    }
}

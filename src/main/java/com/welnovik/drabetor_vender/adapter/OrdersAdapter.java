/*
 * Fills each row of the completed-orders paged list. The base class handles paging, the loading
 * footer and view creation, while bind writes one order's values into the row's text views through
 * show, which turns a null value into a dash.
 */
package com.welnovik.drabetor_vender.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.model.CompletedOrdersModel;

import java.util.ArrayList;

/** The vendor's completed orders (CompletedOrdersActivity). */
public class OrdersAdapter extends PagedOrdersAdapter<CompletedOrdersModel> {
    public OrdersAdapter(Context context, RecyclerView recyclerView, ArrayList<CompletedOrdersModel> orders) {
        super(context, recyclerView, orders);
    }

    @Override
    protected void bind(View row, CompletedOrdersModel order) {
        show(row, R.id.text_row_order_no, order.getLoadInquiryNo());
        // The route, amount and truck type join two values by string concatenation, so a null part
        // shows as the text null rather than as the dash.
        show(row, R.id.text_row_order_route, order.getInquirySourceCity() + " - " + order.getInquiryDestinationCity());
        show(row, R.id.text_row_order_date, order.getMovedate());
        show(row, R.id.text_row_order_amount, order.getCurrencycode() + " " + order.getAmount());
        show(row, R.id.text_row_order_status, order.getStatusdesc());
        show(row, R.id.text_row_order_truck_type, order.getTrucktype() + " " + order.getTruckTypeSubcategory());
        // The driver slot shows the move type.
        show(row, R.id.text_row_order_driver, order.getMovetype());
    }
}

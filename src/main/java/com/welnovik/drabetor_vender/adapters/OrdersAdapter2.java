package com.welnovik.drabetor_vender.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnovik.drabetor_vender.OnLoadMoreListener;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.model.DriverViewOrdersModel;

import java.util.ArrayList;

/** The orders of one driver (DriverViewOrdersActivity); a null item is the "loading more" footer, and scrolling to the end asks the listener for more. */
public class OrdersAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ORDER = 0, TYPE_LOADING = 1;
    private final Context context;
    private final ArrayList<DriverViewOrdersModel> orders;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;

    public OrdersAdapter2(Context context, RecyclerView recyclerView, ArrayList<DriverViewOrdersModel> orders) {
        this.context = context;
        this.orders = orders;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                if (!loading && onLoadMoreListener != null && manager.findLastVisibleItemPosition() >= getItemCount() - 1) {
                    loading = true;
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemViewType(int position) {
        return orders.get(position) == null ? TYPE_LOADING : TYPE_ORDER;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType == TYPE_LOADING ? R.layout.row_loading : R.layout.row_view_orders, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    private void show(View row, int id, Object value) {
        ((TextView) row.findViewById(id)).setText(value == null ? "-" : String.valueOf(value));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DriverViewOrdersModel order = orders.get(position);
        if (order == null) {
            return;
        }
        View row = holder.itemView;
        show(row, R.id.text_row_order_no, order.getLoadInquiryNo());
        show(row, R.id.text_row_order_route, order.getInquirySourceCity() + " - " + order.getInquiryDestinationCity());
        show(row, R.id.text_row_order_date, order.getMovedate());
        show(row, R.id.text_row_order_amount, order.getCurrencycode() + " " + order.getAmount());
        show(row, R.id.text_row_order_status, order.getStatusdesc());
        show(row, R.id.text_row_order_truck_type, order.getTrucktype() + " " + order.getTruckTypeSubcategory());
    }
}

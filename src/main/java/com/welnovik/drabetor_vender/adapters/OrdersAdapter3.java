package com.welnovik.drabetor_vender.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.model.ResponcePOJO.Datum;

import java.util.List;

/** Rows of orders (dashboard list); a row opens the order's trip detail. */
public class OrdersAdapter3 extends RecyclerView.Adapter<OrdersAdapter3.Holder> {
    private final Context context;
    private final List<Datum> orders;

    public OrdersAdapter3(Context context, List<Datum> orders) {
        this.context = context;
        this.orders = orders;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView orderNo, route, date, status, amount;

        Holder(View view) {
            super(view);
            orderNo = view.findViewById(R.id.txt_order_no);
            route = view.findViewById(R.id.txt_route);
            date = view.findViewById(R.id.txt_move_date);
            status = view.findViewById(R.id.txt_order_status);
            amount = view.findViewById(R.id.txt_order_amount);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_order3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final Datum order = orders.get(position);
        holder.orderNo.setText(order.getLoadInquiryNo());
        holder.route.setText(order.getInquirySourceCity() + " - " + order.getInquiryDestinationCity());
        holder.date.setText(order.getMovedate());
        holder.status.setText(order.getStatusdesc());
        holder.amount.setText(order.getCurrencycode() + " " + (order.getAmount() == null ? "0" : order.getAmount()));
        holder.itemView.setOnClickListener(v -> {
            AppState.loadInquiryNo = order.getLoadInquiryNo();
            context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".Driver.Order_Details"));
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}

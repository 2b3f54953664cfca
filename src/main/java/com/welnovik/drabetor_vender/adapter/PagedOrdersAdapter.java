/*
 * Backs a RecyclerView from an order list that the caller owns and appends to. A null entry
 * becomes a loading footer, and every other entry becomes an order row filled by the subclass's
 * bind. A scroll listener calls the load-more listener once the last row is in view, and the
 * loading flag blocks further calls until the caller calls setLoaded.
 */
package com.welnovik.drabetor_vender.adapter;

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

import java.util.ArrayList;

/** A paged list of orders: a null item is the "loading more" footer, and scrolling to the end asks the listener for more. */
public abstract class PagedOrdersAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ORDER = 0, TYPE_LOADING = 1;
    private final Context context;
    private final ArrayList<M> orders;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Set when a load-more request starts and cleared only by setLoaded; while it is true,
     * scrolling requests nothing.
     */
    private boolean loading;

    protected PagedOrdersAdapter(Context context, RecyclerView recyclerView, ArrayList<M> orders) {
        this.context = context;
        this.orders = orders;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass of
                // it.
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                // Example: with 10 items the last position is 9, so showing row 9 triggers a
                // request. With an empty list the last visible position is
                // RecyclerView.NO_POSITION (-1), which equals 0 - 1 and also triggers.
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
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    protected void show(View row, int id, Object value) {
        ((TextView) row.findViewById(id)).setText(value == null ? "-" : String.valueOf(value));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        M order = orders.get(position);
        // Footer rows have nothing to bind.
        if (order != null) {
            bind(holder.itemView, order);
        }
    }

    /** Shows one order in its row. */
    protected abstract void bind(View row, M order);
}

/*
 * Binds a list of NotificationItem objects to swipeable notification_row rows. onCreateViewHolder
 * inflates a row, and RowHolder looks up its three text views once. onBindViewHolder then copies
 * the subject, message and date of the item at that position into those views. The list is held by
 * reference, so the caller must notify the adapter after changing it.
 */
package com.welnovik.drabetor_vender.Driver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.welnovik.drabetor_vender.R;

import java.util.ArrayList;

/** The rows of the notification list: subject, message and date. */
public class NotificationAdapter extends RecyclerSwipeAdapter<NotificationAdapter.RowHolder> {
    private final Context context;
    /**
     * This is the caller's own list, not a copy. getItemCount and onBindViewHolder read it
     * directly, so the rows follow its size and order.
     */
    private final ArrayList<NotificationItem> items;

    public static class RowHolder extends RecyclerView.ViewHolder {
        final TextView subject, message, date;

        RowHolder(View row) {
            super(row);
            subject = row.findViewById(R.id.txt_subject);
            message = row.findViewById(R.id.txt_message);
            date = row.findViewById(R.id.txt_date);
        }
    }

    public NotificationAdapter(Context context, ArrayList<NotificationItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.notification_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        NotificationItem item = items.get(position);
        holder.subject.setText(item.subject);
        holder.message.setText(item.message);
        holder.date.setText(item.date);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every position returns the same id. The swipe library uses it to find each row's swipe
     * layout.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.notification_row;
    }
}

/*
 * Lists bid amounts as radio buttons and keeps at most one checked. The checked state lives in the
 * AmountlistItem models, not in the views. A tap marks only the tapped item and rebinds the whole
 * list.
 */
package com.welnovik.drabetor_vender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.model.AmountlistItem;

import java.util.ArrayList;

/** The amounts a vendor may bid; one of them is chosen (checked) at a time. */
public class BidAmountAdapter extends RecyclerView.Adapter<BidAmountAdapter.Holder> {
    private final Context context;
    private final ArrayList<AmountlistItem> amounts;
    private final String currency;

    public BidAmountAdapter(Context context, ArrayList<AmountlistItem> amounts, String currency) {
        this.context = context;
        this.amounts = amounts;
        this.currency = currency;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final RadioButton amount;

        Holder(View view) {
            super(view);
            amount = view.findViewById(R.id.radio_row_bid_amount);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_bid_amount, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AmountlistItem item = amounts.get(position);
        // Shown as the currency, a space and the amount, e.g. "USD 500".
        holder.amount.setText(currency + " " + item.getAmount());
        // Set from the model on every bind, because reused holders would otherwise keep an old
        // checked state.
        holder.amount.setChecked(item.isChecked());
        holder.amount.setOnClickListener(v -> {
            // Compared by reference: only the tapped object stays checked; in a list of three,
            // tapping the second unchecks the first and third.
            for (AmountlistItem other : amounts) {
                other.setChecked(other == item);
            }
            // Rebinds every row so radios that are now unchecked show it.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }
}

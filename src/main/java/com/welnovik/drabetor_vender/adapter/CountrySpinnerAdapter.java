/*
 * Supplies the rows of a country spinner. Each row shows a flag drawable and the country name from
 * a CountryFlagItems item. The same inflated layout is used for the closed spinner and for its
 * dropdown.
 */
package com.welnovik.drabetor_vender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.model.CountryFlagItems;

import java.util.ArrayList;

/** The country picker of the mobile-number fields: a flag and the country's name per row. */
public class CountrySpinnerAdapter extends ArrayAdapter<CountryFlagItems> {
    private final int layout;

    public CountrySpinnerAdapter(Context context, int layout, ArrayList<CountryFlagItems> items) {
        super(context, layout, items);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused; only a null view is inflated.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        // Both ids must exist in the layout passed to the constructor, or the cast lines fail.
        CountryFlagItems item = getItem(position);
        ((ImageView) view.findViewById(R.id.csp_imgFlag)).setImageDrawable(item.getImg());
        ((TextView) view.findViewById(R.id.csp_tvCountry)).setText(item.getCountry());
        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // The dropdown rows use the same layout and binding as the selected row.
        return getView(position, view, parent);
    }
}

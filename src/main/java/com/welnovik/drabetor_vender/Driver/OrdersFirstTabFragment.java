/*
 * Shows the trip number from AppState.loadInquiryNo and opens Order_Details from its button. The
 * number is read only when the view is created. A later change shows only after the view is
 * rebuilt.
 */
package com.welnovik.drabetor_vender.Driver;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.R;

/** The current trip's tab: its number, and the button that opens the trip; a pending proof opens at once there. */
public class OrdersFirstTabFragment extends Fragment {
    public static OrdersFirstTabFragment newInstance() {
        return new OrdersFirstTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip, container, false);
        ((TextView) view.findViewById(R.id.txt_trip_no)).setText(AppState.loadInquiryNo);
        view.findViewById(R.id.btn_open_trip).setOnClickListener(v -> {
            // Copies uploadPending into broadRecevierCount just before Order_Details starts. The
            // shared value then matches the state at the moment of the tap.
            AppState.broadRecevierCount = AppState.uploadPending;
            startActivity(new Intent(getActivity(), Order_Details.class));
        });
        return view;
    }
}

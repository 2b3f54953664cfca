/*
 * Shows a vendor's load inquiries in a RecyclerView and reloads them from the backend on every
 * resume. The background task builds a JSON request from the session's vendor id, the list type
 * from listType() and the filter values kept in AppState, and posts it. Back on the main thread it
 * refills the inquiries list, which the adapter reads directly. A response whose status is "1" is
 * parsed by Gson from its "message" array. Any other outcome leaves the list empty and shows the
 * empty text. Subclasses override only listType() and tabTitle(), so one screen serves both tabs.
 */
package com.welnovik.drabetor_vender.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.Helper.TaskRunner;
import com.welnovik.drabetor_vender.LoadsInquiryDetailsActivity;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.IntentKeys;
import com.welnovik.drabetor_vender.model.LoadsInquiriesModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The load board's inquiries tab: open load inquiries of the vendor, filtered as the filter dialog set them. */
public class TabOneFragment extends Fragment {
    /**
     * Shared by the task, which clears and refills it in onPostExecute on the main thread, and by
     * the adapter, which reads it on every bind. It is final so the adapter always reads the same
     * instance.
     */
    private final List<LoadsInquiriesModel> inquiries = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView emptyText;

    public static TabOneFragment newInstance() {
        return new TabOneFragment();
    }

    /** "I" for the inquiries, "S" for the vendor's submissions. */
    protected String listType() {
        // Sent as the request's "Type", so overriding it changes which list the server returns.
        return "I";
    }

    /**
     * Resolved with getString when a row is tapped and passed to the details screen as the tab's
     * name.
     */
    protected int tabTitle() {
        return R.string.tab_inquiries;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_loads, container, false);
        recyclerView = view.findViewById(R.id.recycler_loads);
        emptyText = view.findViewById(R.id.text_loads_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new LoadsAdapter());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPostExecute dereferences recyclerView and emptyText, so no load starts unless
        // onCreateView has set them.
        if (recyclerView != null) {
            // Running on each resume means returning from the details screen or the filter dialog
            // refetches with the current AppState filters.
            TaskRunner.execute(new LoadInquiriesTask(new SessionManager(requireContext()), new ApiClient(requireContext())));
        }
    }

    private class LoadInquiriesTask extends AsyncTask<Void, Void, String> {
        private final SessionManager session;
        private final ApiClient apiClient;

        LoadInquiriesTask(SessionManager session, ApiClient apiClient) {
            this.session = session;
            this.apiClient = apiClient;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                JSONObject request = new JSONObject();
                // The filter values are read when the task runs, not when it was created, so a
                // filter changed just before a resume is included.
                request.put("vendorId", session.getVendorId());
                request.put("Type", listType());
                request.put("FromDate", AppState.filterStartDate);
                request.put("ToDate", AppState.filterEndDate);
                request.put("SortBy", AppState.filterSortByType);
                request.put("MoveType", AppState.filterMoveTypeCode);
                request.put("TruckType", AppState.filterTruckTypeCode);
                request.put("InquiryStatus", AppState.filterDriverCode);
                return apiClient.postRequest(ApiUrls.LOADS_INQUIRIES_URL, request);
            } catch (Exception e) {
                // Any failure, whether building the JSON or the request itself, yields "0". new
                // JSONObject("0") then throws in onPostExecute because "0" is not an object, so
                // the list ends up empty and the empty text shows.
                return "0";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // The response can arrive after the fragment was detached; returning early avoids
            // touching views and resources it no longer has.
            if (!isAdded()) {
                return;
            }
            // Cleared before parsing, so a failed or non-"1" response shows an empty list rather
            // than the previous rows.
            inquiries.clear();
            try {
                JSONObject response = new JSONObject(result);
                if (response.getString("status").equals("1")) {
                    // Gson fills an array of models from the "message" array's JSON text;
                    // Arrays.asList wraps it so addAll can append every element.
                    inquiries.addAll(Arrays.asList(new Gson().fromJson(response.getJSONArray("message").toString(), LoadsInquiriesModel[].class)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The whole list was replaced, so the adapter is told that all of its data changed
            // rather than individual positions.
            recyclerView.getAdapter().notifyDataSetChanged();
            emptyText.setVisibility(inquiries.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Has no data of its own: position and count come from the enclosing fragment's inquiries
     * list.
     */
    private class LoadsAdapter extends RecyclerView.Adapter<LoadsAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final TextView inquiryNo, route, truck, bid;

            Holder(View view) {
                super(view);
                inquiryNo = view.findViewById(R.id.text_row_loads_inquiry_no);
                route = view.findViewById(R.id.text_row_loads_route);
                truck = view.findViewById(R.id.text_row_loads_truck);
                bid = view.findViewById(R.id.text_row_loads_bid);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loads_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            LoadsInquiriesModel inquiry = inquiries.get(position);
            holder.inquiryNo.setText(inquiry.getInquiryID() + inquiry.getInquiryTruckId());
            holder.route.setText(inquiry.getInquirySourceCity() + " - " + inquiry.getInquiryDestinationCity());
            holder.truck.setText(inquiry.getTruckType() + " " + inquiry.getSubTruckType());
            holder.bid.setText(inquiry.getLastBidPlaced() == null ? inquiry.getBidStatus()
                    : inquiry.getCurrencyCode() + " " + AppUtils.formatNumber(inquiry.getLastBidPlaced()));
            // The listener is set again on each bind and captures this position's inquiry, so a
            // recycled row never opens the inquiry it showed before.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), LoadsInquiryDetailsActivity.class);
                intent.putExtra(IntentKeys.EXTRA_INQUIRY, inquiry);
                // tabTitle() is virtual, so a subclass's rows pass that subclass's tab name.
                intent.putExtra(IntentKeys.EXTRA_INQUIRY_TAB, getString(tabTitle()));
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return inquiries.size();
        }
    }
}

/*
 * Lists the documents of the trip whose inquiry number is in AppState.loadInquiryNo, and reloads
 * them from the server each time the fragment resumes. onCreateView keeps the documents container.
 * onResume sends the request with the session's user id and token. The Retrofit callback, which
 * runs on the main thread on Android, rebuilds the container as one text row per document. If the
 * server refuses, it shows a single row with the server's message, and if the call fails, a single
 * row with a generic error.
 */
package com.welnovik.drabetor_vender.Driver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Helper.SessionManager;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Utils.ApiUrls;
import com.welnovik.drabetor_vender.model.ResponcePOJO.OrderDocumentResParams;
import com.welnovik.drabetor_vender.model.ResponcePOJO.OrderDocumentResParams_Data;
import com.welnovik.drabetor_vender.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The current trip's documents tab: the proofs uploaded so far (signatures, photos, PODs), listed on each resume. */
public class OrdersSecondTabFragment extends Fragment {
    /**
     * Set only in onCreateView, and used by every row the callbacks add.
     */
    private LinearLayout list;

    public static OrdersSecondTabFragment newInstance() {
        return new OrdersSecondTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip_documents, container, false);
        list = view.findViewById(R.id.layout_documents);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        SessionManager session = new SessionManager(requireContext());
        // The request is sent again on each resume, so returning to the tab shows uploads made in
        // the meantime.
        RetrofitClient.getInstance().getApi().getOrderDocuments(ApiUrls.ORDER_DOCUMENTS, "", AppState.loadInquiryNo,
                session.getUserId(), session.getToken()).enqueue(new Callback<OrderDocumentResParams>() {
            @Override
            public void onResponse(Call<OrderDocumentResParams> call, Response<OrderDocumentResParams> response) {
                // Retrofit gives a null body for a non-2xx answer; in that case the rows already
                // shown are left as they are.
                if (list == null || response.body() == null) {
                    return;
                }
                // Clearing first keeps rows from piling up across resumes.
                list.removeAllViews();
                // Any status other than the string "1" counts as a refusal, and the server's
                // message becomes the only row.
                if (!"1".equals(response.body().getStatus())) {
                    addRow(response.body().getMessage());
                    return;
                }
                for (OrderDocumentResParams_Data document : response.body().getData()) {
                    // One row per document, in server order, as its type, two spaces, then the
                    // transaction id. For example, a signature reads "SIGN" followed by its id.
                    addRow(document.getType() + "  " + document.getTransactionId());
                }
            }

            @Override
            public void onFailure(Call<OrderDocumentResParams> call, Throwable t) {
                // A network or parsing failure replaces whatever was listed with the generic error
                // text.
                if (list != null) {
                    list.removeAllViews();
                    addRow(list.getContext().getString(R.string.somethingwentwrong));
                }
            }
        });
    }

    /**
     * Needs list to be set, which both callbacks check before calling this.
     */
    private void addRow(String text) {
        TextView row = new TextView(list.getContext());
        row.setText(text);
        list.addView(row);
    }
}

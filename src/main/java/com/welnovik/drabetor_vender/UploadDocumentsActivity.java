/*
 * Shows the document upload layout with its toolbar as the action bar, and logs a screen-view
 * analytics event each time the screen resumes.
 */
package com.welnovik.drabetor_vender;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;

public class UploadDocumentsActivity extends BaseActivity {


    FirebaseAnalytics analytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_documents);

        // The toolbar can only be found after setContentView has inflated the layout.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        analytics = FirebaseAnalytics.getInstance(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, AppConstants.SCREEN_UPLOAD_DOCUMENTS);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, UploadDocumentsActivity.class.getSimpleName());
        // analytics is set in onCreate, which always runs before the first onResume.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}

// Stand-in for FirebaseJobDispatcher (not served by the registry): what a job service is handed.
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();
}

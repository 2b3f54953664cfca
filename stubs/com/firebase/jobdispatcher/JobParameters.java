// Stand-in for FirebaseJobDispatcher 0.8.5 (not served by the registry): what a running job is told about itself.
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();
}

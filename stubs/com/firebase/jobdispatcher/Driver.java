// Stand-in for FirebaseJobDispatcher 0.8.5 (not served by the registry): the back end that runs scheduled jobs.
package com.firebase.jobdispatcher;

public interface Driver {
}

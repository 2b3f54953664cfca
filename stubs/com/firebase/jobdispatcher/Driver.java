// Stand-in for FirebaseJobDispatcher's Driver (not served by the registry): the scheduler behind the dispatcher.
package com.firebase.jobdispatcher;

public interface Driver {
    int schedule(Job job);

    int cancel(String tag);

    int cancelAll();
}

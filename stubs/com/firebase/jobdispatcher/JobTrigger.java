// Stand-in for FirebaseJobDispatcher's JobTrigger (not served by the registry): when a job may run, in seconds.
package com.firebase.jobdispatcher;

public class JobTrigger {
    final int windowStart, windowEnd;

    JobTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}

// Stand-in for FirebaseJobDispatcher 0.8.5 (not served by the registry): when a job may run.
package com.firebase.jobdispatcher;

public class JobTrigger {
    public final int windowStart, windowEnd;

    JobTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}

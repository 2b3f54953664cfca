// Stand-in for FirebaseJobDispatcher 0.8.5 (not served by the registry): job triggers.
package com.firebase.jobdispatcher;

public class Trigger {
    public static final JobTrigger NOW = new JobTrigger(0, 0);

    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        return new JobTrigger(windowStart, windowEnd);
    }
}

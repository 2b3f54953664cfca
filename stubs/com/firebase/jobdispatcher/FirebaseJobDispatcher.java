// Stand-in for FirebaseJobDispatcher 0.8.5 (not served by the registry; its Google Play driver can't run here):
// keeps the scheduled jobs by tag, process-wide, so that a job can be replaced, looked up and cancelled.
package com.firebase.jobdispatcher;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    private static final Map<String, Job> SCHEDULED = new LinkedHashMap<>();

    public FirebaseJobDispatcher(Driver driver) {
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public RetryStrategy newRetryStrategy(int policy, int initialBackoffSeconds, int maximumBackoffSeconds) {
        return new RetryStrategy(policy, initialBackoffSeconds, maximumBackoffSeconds);
    }

    public int schedule(Job job) {
        synchronized (SCHEDULED) {
            if (job.replaceCurrent || !SCHEDULED.containsKey(job.tag)) {
                SCHEDULED.put(job.tag, job);
            }
        }
        return SCHEDULE_RESULT_SUCCESS;
    }

    public void mustSchedule(Job job) {
        schedule(job);
    }

    public int cancel(String tag) {
        synchronized (SCHEDULED) {
            SCHEDULED.remove(tag);
        }
        return 0;
    }

    public int cancelAll() {
        synchronized (SCHEDULED) {
            SCHEDULED.clear();
        }
        return 0;
    }

    /** The job scheduled under the tag, or null. */
    public static Job getScheduled(String tag) {
        synchronized (SCHEDULED) {
            return SCHEDULED.get(tag);
        }
    }
}

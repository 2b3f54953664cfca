// Stand-in for FirebaseJobDispatcher's GooglePlayDriver (not served; the real one schedules through Play services):
// keeps the scheduled jobs of the process by tag.
package com.firebase.jobdispatcher;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class GooglePlayDriver implements Driver {
    /**
     * Jobs are only recorded here and never run; the library hands them to Play services.
     */
    static final Map<String, Job> scheduled = new LinkedHashMap<>();

    public GooglePlayDriver(Context context) {
    }

    public int schedule(Job job) {
        synchronized (scheduled) {
            if (!job.replaceCurrent && scheduled.containsKey(job.getTag())) {
                return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
            }
            scheduled.put(job.getTag(), job);
        }
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }

    public int cancel(String tag) {
        synchronized (scheduled) {
            scheduled.remove(tag);
        }
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }

    /** The job scheduled under the tag, or null (what a device's job list would show). */
    public static Job scheduledJob(String tag) {
        synchronized (scheduled) {
            return scheduled.get(tag);
        }
    }

    public int cancelAll() {
        synchronized (scheduled) {
            scheduled.clear();
        }
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }
}

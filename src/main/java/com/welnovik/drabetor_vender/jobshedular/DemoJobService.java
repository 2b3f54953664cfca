package com.welnovik.drabetor_vender.jobshedular;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

/** Smallest version of the "LocationGet" job until issue 3's lands: it ends at once. */
public class DemoJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters job) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}

package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Stand-in for Firebase data transport's JobInfoSchedulerService (not served here); only TaskRunnable
 * kind 2 names it, and nothing schedules it.
 */
public class JobInfoSchedulerService extends JobService {
    public static int a;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

package com.welnovik.drabetor_vender.Helper;

import android.os.AsyncTask;

/** Starts a screen's background task on the pool, so that tasks don't wait for one another. */
public class TaskRunner {
    @SafeVarargs
    public static <P, R> void execute(AsyncTask<P, ?, R> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}

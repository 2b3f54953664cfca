// Stand-in for FirebaseJobDispatcher 0.8.5 (not served by the registry): how long a job stays scheduled.
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int UNTIL_NEXT_BOOT = 1;
    public static final int FOREVER = 2;
}
